-- Example rows for the support application's tables (004_support/config/support-tables.sql), as the DSR core
-- service would keep them for the doors of stubs/host/src/main/resources/doors.csv (same ids and serial numbers):
-- door-1 a powered lock with twist-and-go on, door-2 a powered lock with a multiCLASS reader (.NET, BLE) and the activity
-- indicator on and firmware of the branch (p15) that the reader firmware screen lists, door-3 a battery lock.
-- Load it once, after support-tables.sql:
--   PGPASSWORD=dsr psql -h 127.0.0.1 -U dsr dsr -f stubs/host/support-example.sql
copy assaabloy_core_doortype (id, doortypeid, displayname) from stdin (format csv);
1CB99048-10EB-409C-817A-C12EA1CD7460,SxPx_Powered,SxPx External Powered
10DB8041-403D-45AA-BD6E-ADD3CC9DE58A,SxPx_Batteries,SxPx Battery Powered
\.
copy assaabloy_core_accesspoint (id, serialnumber, actualserialnumber, doortype_id, confirmed) from stdin (format csv);
door-1,0000000000SA00B1,0000000000SA00B1,1CB99048-10EB-409C-817A-C12EA1CD7460,true
door-2,0000000000SA20B1,0000000000SA20B1,1CB99048-10EB-409C-817A-C12EA1CD7460,true
door-3,0000000000SA00A1,0000000000SA00A1,10DB8041-403D-45AA-BD6E-ADD3CC9DE58A,true
\.
update assaabloy_core_accesspoint set lastseen = now() where lastseen is null;
copy assaabloy_core_accesspoint_attribute (accesspoint_id, name, value) from stdin (format csv);
door-1,FIRMWARE_VERSION,3_0p06_cx_v2746
door-1,SERIAL_NUMBER_INTERNAL,0000000000SA00B1
door-1,DESCRIPTION,Front door
door-1,DC_VOLTAGE,12.1
door-2,FIRMWARE_VERSION,3_0p15_cx_v3504
door-2,SERIAL_NUMBER_INTERNAL,0000000000SA20B1
door-2,DESCRIPTION,Lab door
door-2,DC_VOLTAGE,12.0
door-2,READER_SAM_REVISION,0170
door-2,READER_CORE_REVISION,0162
door-2,READER_SAM_FIRMWARE_ID,01
door-2,READER_CORE_FIRMWARE_ID,01
door-2,READER_DOT_NET_ARCHITECTURE,true
door-2,READER_IS_BLE,true
door-2,READER_IS_BOOTLOADERMODE,false
door-3,FIRMWARE_VERSION,3_0p06_cx_v2746
door-3,SERIAL_NUMBER_INTERNAL,0000000000SA00A1
door-3,DESCRIPTION,Store room
door-3,BATTERY_LEVEL,5.9
\.
copy assaabloy_core_readerproxdescriptor (accesspoint_id, activityindicator, twistandgo) from stdin (format csv);
door-1,false,true
door-2,true,false
\.
