-- Tables the support services read and write (PostgreSQL). The DSR server keeps the access point,
-- command queue and lock tables; the support tool adds its own settings and users.
create table if not exists assaabloy_core_doortype (id varchar(64) primary key, doortypeid varchar(64), displayname varchar(255));
create table if not exists assaabloy_core_accesspoint (
	id varchar(64) primary key, serialnumber varchar(64), actualserialnumber varchar(64),
	doortype_id varchar(64) references assaabloy_core_doortype (id), connected boolean not null default false,
	confirmed boolean not null default false, ipaddress varchar(64), lastseen timestamp, lastsynctime timestamp,
	synchstatus varchar(32), statusdescription varchar(1024), firmwareupgradestatus varchar(32),
	radiofirmwareupgradestatus varchar(32), readerfirmwareupgradestatus varchar(32),
	readerfirmwareupgradedetailedstatus varchar(1024), timeoflastreaderfirmwareupgrade timestamp,
	ccfirmwareupgradestatus varchar(32), timeoflastccfirmwareupgrade timestamp);
-- name: an AccessPointAttribute constant, e.g. FIRMWARE_VERSION
create table if not exists assaabloy_core_accesspoint_attribute (
	accesspoint_id varchar(64) not null references assaabloy_core_accesspoint (id), name varchar(64) not null,
	value varchar(1024), primary key (accesspoint_id, name));
create table if not exists assaabloy_core_commandqueue (
	id varchar(64) primary key, accesspointid varchar(64), commandtype varchar(64), retrycount integer not null default 0,
	messageindex bigint, creationtime timestamp, message bytea);
create table if not exists assaabloy_core_readerproxdescriptor (
	accesspoint_id varchar(64) primary key, activityindicator boolean not null default false, twistandgo boolean not null default false);
create table if not exists assaabloy_core_rssilog (id bigint primary key, accesspointid varchar(64), rssivalue integer, logtime timestamp);
-- status: a battery threshold status, or BATTERY_REPLACED
create table if not exists assaabloy_core_batterystatus (accesspoint_id varchar(64), status varchar(64), logtime timestamp);
-- kind: FILTER (events reported) or ALARM; a row without accesspoint_id is the default of its door type
create table if not exists assaabloy_core_eventfilter (kind varchar(16), doortype_id varchar(64), accesspoint_id varchar(64), event varchar(64));
create table if not exists assaabloy_core_accesspointencryption (
	accesspoint_id varchar(64) primary key, encryptionenabled boolean not null default false, keylifespan bigint,
	sharedsecretkey varchar(256));
create table if not exists assaabloy_core_configproperty (name varchar(255) primary key, value varchar(1024));
create table if not exists assaabloy_ipr3_user (id varchar(255) primary key, door_id varchar(64), user_id varchar(64));
create table if not exists assaabloy_ipr3_timezone (id varchar(255) primary key, door_id varchar(64), position integer);
create table if not exists assaabloy_support_emailsettings (
	sender varchar(255), cc varchar(1024), recipient varchar(1024), password varchar(255), host varchar(255),
	port varchar(16), connection varchar(32), auth varchar(16));
create table if not exists assaabloy_support_batteryconfig (threshold varchar(32), warningvoltage varchar(32), minimumevent varchar(32));
create table if not exists assaabloy_support_user (user_name varchar(255) primary key, role varchar(64));
