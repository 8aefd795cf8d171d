package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.assaabloy.shared.dsr.support.client.generated package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _UpgradeAccessPointDpacRadioFirmware_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"upgradeAccessPointDpacRadioFirmware");
	/**
	 * MSF is upper-case inside this local name. Keep it identical in the annotation, because a
	 * case difference produces a second, unrelated element name.
	 */
	private final static QName _RegulateMSFAuditTrailsResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "regulateMSFAuditTrailsResponse");
	private final static QName _TurnOnOffActivityIndicator_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "turnOnOffActivityIndicator");
	private final static QName _IsBulkImportAlreadyInProgressResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"isBulkImportAlreadyInProgressResponse");
	private final static QName _CheckCallbackServerStatus_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "checkCallbackServerStatus");
	private final static QName _ProcessBulkProvisioningDataFileResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"processBulkProvisioningDataFileResponse");
	private final static QName _GetActivityResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getActivityResponse");
	private final static QName _UpgradeAccessPointDpacRadioFirmwareResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"upgradeAccessPointDpacRadioFirmwareResponse");
	private final static QName _AddAndConfirmAllAccessPointResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"addAndConfirmAllAccessPointResponse");
	private final static QName _GetAccentraCredentials_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getAccentraCredentials");
	private final static QName _GetAccessPointBatteryLogResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"getAccessPointBatteryLogResponse");
	private final static QName _GetAccentraCredentialsResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"getAccentraCredentialsResponse");
	private final static QName _CheckMedecoWebService_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "checkMedecoWebService");
	private final static QName _CheckDsrMsfBridgeStatus_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "checkDsrMsfBridgeStatus");
	private final static QName _SaveAccentraCredentialsResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"saveAccentraCredentialsResponse");
	private final static QName _UpgradeAccessPointFirmwareResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"upgradeAccessPointFirmwareResponse");
	/**
	 * The local name accessPointId is bound below to ReaderUpgradeAccessPoint, not to a type
	 * called AccessPointId. No such type is created anywhere in this factory.
	 */
	private final static QName _AccessPointId_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "accessPointId");
	private final static QName _GetAllAccessPoint_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getAllAccessPoint");
	private final static QName _UpgradeAccessPointReaderFileResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"upgradeAccessPointReaderFileResponse");
	private final static QName _TurnOnOffActivityIndicatorResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"turnOnOffActivityIndicatorResponse");
	private final static QName _UpdateDoorAttributesResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "updateDoorAttributesResponse");
	private final static QName _GetAllAccessPointResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getAllAccessPointResponse");
	private final static QName _SaveAccentraCredentials_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "saveAccentraCredentials");
	private final static QName _GetCardholdersResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getCardholdersResponse");
	private final static QName _ProcessNvramImageOnSelectedAccessPointsResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"processNvramImageOnSelectedAccessPointsResponse");
	private final static QName _GetAccessPointsList_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getAccessPointsList");
	private final static QName _UpgradeAccessPointRadioFirmware_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"upgradeAccessPointRadioFirmware");
	private final static QName _FetchAccessPointList_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "fetchAccessPointList");
	private final static QName _UpdateDoorAttributes_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "updateDoorAttributes");
	private final static QName _IsBulkImportAlreadyInProgress_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "isBulkImportAlreadyInProgress");
	private final static QName _UpdateBulkImportStatus_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "updateBulkImportStatus");
	private final static QName _CheckDsrMsfBridgeStatusResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"checkDsrMsfBridgeStatusResponse");
	private final static QName _ProcessBulkProvisioningDataFile_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "processBulkProvisioningDataFile");
	private final static QName _CheckCallbackServerStatusResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "checkCallbackServerStatusResponse");
	private final static QName _CheckMedecoWebServiceResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "checkMedecoWebServiceResponse");
	private final static QName _GetActivity_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getActivity");
	private final static QName _AddAndConfirmAllAccessPoint_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "addAndConfirmAllAccessPoint");
	private final static QName _GetAccessPoint_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getAccessPoint");
	private final static QName _RegulateMSFAuditTrails_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "regulateMSFAuditTrails");
	private final static QName _GetStatusResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getStatusResponse");
	private final static QName _RemoveAllAccessPoint_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "removeAllAccessPoint");
	private final static QName _UpdateBulkImportStatusResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "updateBulkImportStatusResponse");
	private final static QName _RemoveAllAccessPointResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "removeAllAccessPointResponse");
	/**
	 * This is the only local name in the class that starts with an upper-case letter. XML names
	 * are case-sensitive, so lower-casing it to match the others would stop incoming
	 * DoorServiceRouterException elements from being recognised.
	 */
	private final static QName _DoorServiceRouterException_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "DoorServiceRouterException");
	private final static QName _UpdateAccessPointRadioCertificate_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "updateAccessPointRadioCertificate");
	private final static QName _UpgradeAccessPointReaderFirmware_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "upgradeAccessPointReaderFirmware");
	private final static QName _GetAccessPointResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getAccessPointResponse");
	private final static QName _TriggerImportBackgroundProcess_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "triggerImportBackgroundProcess");
	/**
	 * OTP stays in capitals in this element name. The spelling must match the annotation exactly,
	 * even though the OtpConfig type spells it differently.
	 */
	private final static QName _GetOTPConfiguration_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getOTPConfiguration");
	private final static QName _UpgradeAccessPointRadioFirmwareResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"upgradeAccessPointRadioFirmwareResponse");
	private final static QName _SetNetworkConfigurationForSelectedAccessPoints_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"setNetworkConfigurationForSelectedAccessPoints");
	private final static QName _UpgradeAccessPointReaderFirmwareResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"upgradeAccessPointReaderFirmwareResponse");
	private final static QName _ProcessNvramImageOnSelectedAccessPoints_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"processNvramImageOnSelectedAccessPoints");
	private final static QName _SetNetworkConfigurationForSelectedAccessPointsResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"setNetworkConfigurationForSelectedAccessPointsResponse");
	private final static QName _UpdateAccessPointRadioCertificateResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"updateAccessPointRadioCertificateResponse");
	private final static QName _SaveOTPConfiguration_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "saveOTPConfiguration");
	private final static QName _UpgradeAccessPointFirmware_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "upgradeAccessPointFirmware");
	private final static QName _GetAccessPointsListResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getAccessPointsListResponse");
	private final static QName _GetStatus_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getStatus");
	private final static QName _GetAccessPointBatteryLog_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getAccessPointBatteryLog");
	private final static QName _GetBatteryActivityReport_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getBatteryActivityReport");
	private final static QName _SaveOTPConfigurationResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "saveOTPConfigurationResponse");
	private final static QName _SyncConfigurationForConfirmedLocks_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"syncConfigurationForConfirmedLocks");
	private final static QName _FetchAccessPointListResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "fetchAccessPointListResponse");
	private final static QName _TriggerImportBackgroundProcessResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"triggerImportBackgroundProcessResponse");
	private final static QName _SyncConfigurationForConfirmedLocksResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"syncConfigurationForConfirmedLocksResponse");
	private final static QName _GetBatteryActivityReportResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0",
			"getBatteryActivityReportResponse");
	private final static QName _UpgradeAccessPointReaderFile_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "upgradeAccessPointReaderFile");
	private final static QName _GetOTPConfigurationResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getOTPConfigurationResponse");
	private final static QName _GetCardholders_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getCardholders");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.assaabloy.shared.dsr.support.client.generated
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link UpdateDoorAttributesResponse }
	 * 
	 */
	public UpdateDoorAttributesResponse createUpdateDoorAttributesResponse() {
		// Every no-argument create method returns a new, empty instance on each call, and nothing
		// is cached or shared between calls. Only types that also have a JAXBElement factory below
		// get a top-level element name from this registry. Any other type has to sit inside
		// another bound object, or be wrapped by the caller, before it can be marshalled.
		return new UpdateDoorAttributesResponse();
	}

	/**
	 * Create an instance of {@link GetAccessPoint }
	 * 
	 */
	public GetAccessPoint createGetAccessPoint() {
		return new GetAccessPoint();
	}

	/**
	 * Create an instance of {@link DsrUUID }
	 * 
	 */
	public DsrUUID createDsrUUID() {
		// No element in this registry is declared with DsrUUID. An instance is only written when
		// it is held by another bound object or when the caller wraps it in its own JAXBElement.
		return new DsrUUID();
	}

	/**
	 * Create an instance of {@link GetOTPConfiguration }
	 * 
	 */
	public GetOTPConfiguration createGetOTPConfiguration() {
		return new GetOTPConfiguration();
	}

	/**
	 * Create an instance of {@link NetworkConfigurationDetailDto }
	 * 
	 */
	public NetworkConfigurationDetailDto createNetworkConfigurationDetailDto() {
		return new NetworkConfigurationDetailDto();
	}

	/**
	 * Create an instance of
	 * {@link ReaderFirmwareUpgradeExecution.ReaderFirmwareProgrammingTask }
	 * 
	 */
	public ReaderFirmwareUpgradeExecution.ReaderFirmwareProgrammingTask createReaderFirmwareUpgradeExecutionReaderFirmwareProgrammingTask() {
		// The nested task type is reached through its enclosing ReaderFirmwareUpgradeExecution.
		// The method name joins both class names so that it does not collide with
		// createReaderFirmwareProgrammingTask, which builds the separate top-level class.
		return new ReaderFirmwareUpgradeExecution.ReaderFirmwareProgrammingTask();
	}

	/**
	 * Create an instance of {@link SaveAccentraCredentials }
	 * 
	 */
	public SaveAccentraCredentials createSaveAccentraCredentials() {
		return new SaveAccentraCredentials();
	}

	/**
	 * Create an instance of {@link LogEntry }
	 * 
	 */
	public LogEntry createLogEntry() {
		return new LogEntry();
	}

	public ReaderFirmwareProgrammingTask createReaderFirmwareProgrammingTask() {
		// This builds the top-level ReaderFirmwareProgrammingTask of this package. It is a
		// different class from the nested
		// ReaderFirmwareUpgradeExecution.ReaderFirmwareProgrammingTask created further up. The two
		// types are not assignable to each other, so callers must pick the one the surrounding
		// bean declares.
		return new ReaderFirmwareProgrammingTask();
	}

	/**
	 * Create an instance of {@link RemoveAllAccessPointResponse }
	 * 
	 */
	public RemoveAllAccessPointResponse createRemoveAllAccessPointResponse() {
		return new RemoveAllAccessPointResponse();
	}

	/**
	 * Create an instance of {@link ProcessNvramImageOnSelectedAccessPointsResponse }
	 * 
	 */
	public ProcessNvramImageOnSelectedAccessPointsResponse createProcessNvramImageOnSelectedAccessPointsResponse() {
		return new ProcessNvramImageOnSelectedAccessPointsResponse();
	}

	/**
	 * Create an instance of {@link GetStatus }
	 * 
	 */
	public GetStatus createGetStatus() {
		return new GetStatus();
	}

	/**
	 * Create an instance of {@link UpdateAccessPointRadioCertificateResponse }
	 * 
	 */
	public UpdateAccessPointRadioCertificateResponse createUpdateAccessPointRadioCertificateResponse() {
		return new UpdateAccessPointRadioCertificateResponse();
	}

	/**
	 * Create an instance of {@link GetOTPConfigurationResponse }
	 * 
	 */
	public GetOTPConfigurationResponse createGetOTPConfigurationResponse() {
		return new GetOTPConfigurationResponse();
	}

	/**
	 * Create an instance of {@link GetAllAccessPoint }
	 * 
	 */
	public GetAllAccessPoint createGetAllAccessPoint() {
		return new GetAllAccessPoint();
	}

	/**
	 * Create an instance of {@link UpdateAccessPointRadioCertificate }
	 * 
	 */
	public UpdateAccessPointRadioCertificate createUpdateAccessPointRadioCertificate() {
		return new UpdateAccessPointRadioCertificate();
	}

	/**
	 * Create an instance of {@link RadioCertificates }
	 * 
	 */
	public RadioCertificates createRadioCertificates() {
		return new RadioCertificates();
	}

	/**
	 * Create an instance of {@link BulkImportStatus }
	 * 
	 */
	public BulkImportStatus createBulkImportStatus() {
		return new BulkImportStatus();
	}

	/**
	 * Create an instance of {@link SyncConfigurationForConfirmedLocks }
	 * 
	 */
	public SyncConfigurationForConfirmedLocks createSyncConfigurationForConfirmedLocks() {
		return new SyncConfigurationForConfirmedLocks();
	}

	/**
	 * Create an instance of {@link SaveOTPConfiguration }
	 * 
	 */
	public SaveOTPConfiguration createSaveOTPConfiguration() {
		return new SaveOTPConfiguration();
	}

	/**
	 * Create an instance of {@link SaveAccentraCredentialsResponse }
	 * 
	 */
	public SaveAccentraCredentialsResponse createSaveAccentraCredentialsResponse() {
		return new SaveAccentraCredentialsResponse();
	}

	/**
	 * Create an instance of {@link ReaderUpgradeAccessPoint }
	 * 
	 */
	public ReaderUpgradeAccessPoint createReaderUpgradeAccessPoint() {
		// ReaderUpgradeAccessPoint is also the declared type of the accessPointId element. An
		// instance built here is what createAccessPointId expects to wrap.
		return new ReaderUpgradeAccessPoint();
	}

	/**
	 * Create an instance of {@link GetAccessPointsListResponse }
	 * 
	 */
	public GetAccessPointsListResponse createGetAccessPointsListResponse() {
		return new GetAccessPointsListResponse();
	}

	/**
	 * Create an instance of {@link AddAndConfirmAllAccessPoint }
	 * 
	 */
	public AddAndConfirmAllAccessPoint createAddAndConfirmAllAccessPoint() {
		return new AddAndConfirmAllAccessPoint();
	}

	/**
	 * Create an instance of {@link UpgradeAccessPointDpacRadioFirmwareResponse }
	 * 
	 */
	public UpgradeAccessPointDpacRadioFirmwareResponse createUpgradeAccessPointDpacRadioFirmwareResponse() {
		return new UpgradeAccessPointDpacRadioFirmwareResponse();
	}

	/**
	 * Create an instance of {@link IsBulkImportAlreadyInProgressResponse }
	 * 
	 */
	public IsBulkImportAlreadyInProgressResponse createIsBulkImportAlreadyInProgressResponse() {
		return new IsBulkImportAlreadyInProgressResponse();
	}

	/**
	 * Create an instance of {@link RegulateMSFAuditTrails }
	 * 
	 */
	public RegulateMSFAuditTrails createRegulateMSFAuditTrails() {
		return new RegulateMSFAuditTrails();
	}

	/**
	 * Create an instance of {@link AccessPointImportBean }
	 * 
	 */
	public AccessPointImportBean createAccessPointImportBean() {
		return new AccessPointImportBean();
	}

	/**
	 * Create an instance of {@link CheckMedecoWebService }
	 * 
	 */
	public CheckMedecoWebService createCheckMedecoWebService() {
		return new CheckMedecoWebService();
	}

	/**
	 * Create an instance of {@link NetworkProfile }
	 * 
	 */
	public NetworkProfile createNetworkProfile() {
		return new NetworkProfile();
	}

	/**
	 * Create an instance of {@link BatteryDto }
	 * 
	 */
	public BatteryDto createBatteryDto() {
		return new BatteryDto();
	}

	/**
	 * Create an instance of {@link UpgradeAccessPointReaderFileResponse }
	 * 
	 */
	public UpgradeAccessPointReaderFileResponse createUpgradeAccessPointReaderFileResponse() {
		return new UpgradeAccessPointReaderFileResponse();
	}

	/**
	 * Create an instance of {@link GetCardholdersResponse }
	 * 
	 */
	public GetCardholdersResponse createGetCardholdersResponse() {
		return new GetCardholdersResponse();
	}

	/**
	 * Create an instance of {@link StatusResponse }
	 * 
	 */
	public StatusResponse createStatusResponse() {
		// StatusResponse is a separate type from GetStatusResponse. This registry declares no
		// element for StatusResponse, whereas getStatusResponse is declared for GetStatusResponse.
		return new StatusResponse();
	}

	/**
	 * Create an instance of {@link GetAccentraCredentials }
	 * 
	 */
	public GetAccentraCredentials createGetAccentraCredentials() {
		return new GetAccentraCredentials();
	}

	/**
	 * Create an instance of {@link BatteryDTOList }
	 * 
	 */
	public BatteryDTOList createBatteryDTOList() {
		return new BatteryDTOList();
	}

	/**
	 * Create an instance of {@link DsrActivitySearchBean }
	 * 
	 */
	public DsrActivitySearchBean createDsrActivitySearchBean() {
		return new DsrActivitySearchBean();
	}

	/**
	 * Create an instance of {@link CheckDsrMsfBridgeStatusResponse }
	 * 
	 */
	public CheckDsrMsfBridgeStatusResponse createCheckDsrMsfBridgeStatusResponse() {
		return new CheckDsrMsfBridgeStatusResponse();
	}

	/**
	 * Create an instance of {@link ReaderFirmwareUpgradeExecution }
	 * 
	 */
	public ReaderFirmwareUpgradeExecution createReaderFirmwareUpgradeExecution() {
		return new ReaderFirmwareUpgradeExecution();
	}

	/**
	 * Create an instance of {@link CheckCallbackServerStatus }
	 * 
	 */
	public CheckCallbackServerStatus createCheckCallbackServerStatus() {
		return new CheckCallbackServerStatus();
	}

	/**
	 * Create an instance of {@link AddAndConfirmAllAccessPointResponse }
	 * 
	 */
	public AddAndConfirmAllAccessPointResponse createAddAndConfirmAllAccessPointResponse() {
		return new AddAndConfirmAllAccessPointResponse();
	}

	/**
	 * Create an instance of {@link UpgradeAccessPointRadioFirmwareResponse }
	 * 
	 */
	public UpgradeAccessPointRadioFirmwareResponse createUpgradeAccessPointRadioFirmwareResponse() {
		return new UpgradeAccessPointRadioFirmwareResponse();
	}

	/**
	 * Create an instance of {@link RemoveAllAccessPoint }
	 * 
	 */
	public RemoveAllAccessPoint createRemoveAllAccessPoint() {
		return new RemoveAllAccessPoint();
	}

	/**
	 * Create an instance of {@link RegulateMSFAuditTrailsResponse }
	 * 
	 */
	public RegulateMSFAuditTrailsResponse createRegulateMSFAuditTrailsResponse() {
		return new RegulateMSFAuditTrailsResponse();
	}

	/**
	 * Create an instance of {@link LogDataType }
	 * 
	 */
	public LogDataType createLogDataType() {
		return new LogDataType();
	}

	/**
	 * Create an instance of {@link TurnOnOffActivityIndicatorResponse }
	 * 
	 */
	public TurnOnOffActivityIndicatorResponse createTurnOnOffActivityIndicatorResponse() {
		return new TurnOnOffActivityIndicatorResponse();
	}

	/**
	 * Create an instance of {@link SetNetworkConfigurationForSelectedAccessPointsResponse }
	 * 
	 */
	public SetNetworkConfigurationForSelectedAccessPointsResponse createSetNetworkConfigurationForSelectedAccessPointsResponse() {
		return new SetNetworkConfigurationForSelectedAccessPointsResponse();
	}

	/**
	 * Create an instance of {@link CheckMedecoWebServiceResponse }
	 * 
	 */
	public CheckMedecoWebServiceResponse createCheckMedecoWebServiceResponse() {
		return new CheckMedecoWebServiceResponse();
	}

	/**
	 * Create an instance of {@link UpgradeAccessPointRadioFirmware }
	 * 
	 */
	public UpgradeAccessPointRadioFirmware createUpgradeAccessPointRadioFirmware() {
		return new UpgradeAccessPointRadioFirmware();
	}

	/**
	 * Create an instance of {@link LogData }
	 * 
	 */
	public LogData createLogData() {
		return new LogData();
	}

	/**
	 * Create an instance of {@link ArrayList }
	 * 
	 */
	public ArrayList createArrayList() {
		// This file has no java.util import, so ArrayList here is a class of the same name in this
		// package, not java.util.ArrayList. A single-type import of java.util.ArrayList would
		// shadow it and silently change what this method returns. An on-demand java.util.* import
		// would not, because types in the same package take precedence over on-demand imports.
		return new ArrayList();
	}

	/**
	 * Create an instance of {@link DoorServiceRouterException }
	 * 
	 */
	public DoorServiceRouterException createDoorServiceRouterException() {
		return new DoorServiceRouterException();
	}

	/**
	 * Create an instance of {@link UpgradeAccessPointReaderFirmware }
	 * 
	 */
	public UpgradeAccessPointReaderFirmware createUpgradeAccessPointReaderFirmware() {
		return new UpgradeAccessPointReaderFirmware();
	}

	/**
	 * Create an instance of {@link GetBatteryActivityReportResponse }
	 * 
	 */
	public GetBatteryActivityReportResponse createGetBatteryActivityReportResponse() {
		return new GetBatteryActivityReportResponse();
	}

	/**
	 * Create an instance of {@link SetNetworkConfigurationForSelectedAccessPoints }
	 * 
	 */
	public SetNetworkConfigurationForSelectedAccessPoints createSetNetworkConfigurationForSelectedAccessPoints() {
		return new SetNetworkConfigurationForSelectedAccessPoints();
	}

	/**
	 * Create an instance of {@link AccessPointAttributeValue }
	 * 
	 */
	public AccessPointAttributeValue createAccessPointAttributeValue() {
		return new AccessPointAttributeValue();
	}

	/**
	 * Create an instance of {@link ActivityDTOList }
	 * 
	 */
	public ActivityDTOList createActivityDTOList() {
		return new ActivityDTOList();
	}

	/**
	 * Create an instance of {@link ProcessBulkProvisioningDataFileResponse }
	 * 
	 */
	public ProcessBulkProvisioningDataFileResponse createProcessBulkProvisioningDataFileResponse() {
		return new ProcessBulkProvisioningDataFileResponse();
	}

	/**
	 * Create an instance of {@link TriggerImportBackgroundProcessResponse }
	 * 
	 */
	public TriggerImportBackgroundProcessResponse createTriggerImportBackgroundProcessResponse() {
		return new TriggerImportBackgroundProcessResponse();
	}

	/**
	 * Create an instance of {@link UpgradeAccessPointFirmware }
	 * 
	 */
	public UpgradeAccessPointFirmware createUpgradeAccessPointFirmware() {
		return new UpgradeAccessPointFirmware();
	}

	/**
	 * Create an instance of {@link ReaderFirmwareInfo }
	 * 
	 */
	public ReaderFirmwareInfo createReaderFirmwareInfo() {
		return new ReaderFirmwareInfo();
	}

	/**
	 * Create an instance of {@link ActivityDto }
	 * 
	 */
	public ActivityDto createActivityDto() {
		return new ActivityDto();
	}

	/**
	 * Create an instance of {@link GetCardholders }
	 * 
	 */
	public GetCardholders createGetCardholders() {
		return new GetCardholders();
	}

	/**
	 * Create an instance of {@link CheckCallbackServerStatusResponse }
	 * 
	 */
	public CheckCallbackServerStatusResponse createCheckCallbackServerStatusResponse() {
		return new CheckCallbackServerStatusResponse();
	}

	/**
	 * Create an instance of {@link CheckDsrMsfBridgeStatus }
	 * 
	 */
	public CheckDsrMsfBridgeStatus createCheckDsrMsfBridgeStatus() {
		return new CheckDsrMsfBridgeStatus();
	}

	/**
	 * Create an instance of {@link UpgradeAccessPointFirmwareResponse }
	 * 
	 */
	public UpgradeAccessPointFirmwareResponse createUpgradeAccessPointFirmwareResponse() {
		return new UpgradeAccessPointFirmwareResponse();
	}

	/**
	 * Create an instance of {@link GetAccessPointResponse }
	 * 
	 */
	public GetAccessPointResponse createGetAccessPointResponse() {
		return new GetAccessPointResponse();
	}

	/**
	 * Create an instance of {@link IsBulkImportAlreadyInProgress }
	 * 
	 */
	public IsBulkImportAlreadyInProgress createIsBulkImportAlreadyInProgress() {
		return new IsBulkImportAlreadyInProgress();
	}

	/**
	 * Create an instance of {@link DsrBatterySearchBean }
	 * 
	 */
	public DsrBatterySearchBean createDsrBatterySearchBean() {
		return new DsrBatterySearchBean();
	}

	/**
	 * Create an instance of {@link OnlineSince }
	 * 
	 */
	public OnlineSince createOnlineSince() {
		return new OnlineSince();
	}

	/**
	 * Create an instance of {@link GetAccessPointsList }
	 * 
	 */
	public GetAccessPointsList createGetAccessPointsList() {
		return new GetAccessPointsList();
	}

	/**
	 * Create an instance of {@link FetchAccessPointList }
	 * 
	 */
	public FetchAccessPointList createFetchAccessPointList() {
		return new FetchAccessPointList();
	}

	/**
	 * Create an instance of {@link AccessPointDTO }
	 * 
	 */
	public AccessPointDTO createAccessPointDTO() {
		return new AccessPointDTO();
	}

	/**
	 * Create an instance of {@link SupportAccessPoint }
	 * 
	 */
	public SupportAccessPoint createSupportAccessPoint() {
		return new SupportAccessPoint();
	}

	/**
	 * Create an instance of {@link UpdateDoorAttributes }
	 * 
	 */
	public UpdateDoorAttributes createUpdateDoorAttributes() {
		return new UpdateDoorAttributes();
	}

	/**
	 * Create an instance of {@link ListAccessPointImportBean }
	 * 
	 */
	public ListAccessPointImportBean createListAccessPointImportBean() {
		return new ListAccessPointImportBean();
	}

	/**
	 * Create an instance of {@link SearchList }
	 * 
	 */
	public SearchList createSearchList() {
		return new SearchList();
	}

	/**
	 * Create an instance of {@link UpgradeAccessPointDpacRadioFirmware }
	 * 
	 */
	public UpgradeAccessPointDpacRadioFirmware createUpgradeAccessPointDpacRadioFirmware() {
		return new UpgradeAccessPointDpacRadioFirmware();
	}

	/**
	 * Create an instance of {@link TurnOnOffActivityIndicator }
	 * 
	 */
	public TurnOnOffActivityIndicator createTurnOnOffActivityIndicator() {
		return new TurnOnOffActivityIndicator();
	}

	/**
	 * Create an instance of {@link AccessPointAttributes }
	 * 
	 */
	public AccessPointAttributes createAccessPointAttributes() {
		return new AccessPointAttributes();
	}

	/**
	 * Create an instance of {@link UpgradeAccessPointReaderFirmwareResponse }
	 * 
	 */
	public UpgradeAccessPointReaderFirmwareResponse createUpgradeAccessPointReaderFirmwareResponse() {
		return new UpgradeAccessPointReaderFirmwareResponse();
	}

	/**
	 * Create an instance of {@link AccessPointDTOs }
	 * 
	 */
	public AccessPointDTOs createAccessPointDTOs() {
		return new AccessPointDTOs();
	}

	/**
	 * Create an instance of {@link GetBatteryActivityReport }
	 * 
	 */
	public GetBatteryActivityReport createGetBatteryActivityReport() {
		return new GetBatteryActivityReport();
	}

	/**
	 * Create an instance of {@link GetActivityResponse }
	 * 
	 */
	public GetActivityResponse createGetActivityResponse() {
		return new GetActivityResponse();
	}

	/**
	 * Create an instance of {@link ProcessNvramImageOnSelectedAccessPoints }
	 * 
	 */
	public ProcessNvramImageOnSelectedAccessPoints createProcessNvramImageOnSelectedAccessPoints() {
		return new ProcessNvramImageOnSelectedAccessPoints();
	}

	/**
	 * Create an instance of {@link LoginCredentials }
	 * 
	 */
	public LoginCredentials createLoginCredentials() {
		return new LoginCredentials();
	}

	/**
	 * Create an instance of {@link AuditEventList }
	 * 
	 */
	public AuditEventList createAuditEventList() {
		return new AuditEventList();
	}

	/**
	 * Create an instance of {@link GetAccentraCredentialsResponse }
	 * 
	 */
	public GetAccentraCredentialsResponse createGetAccentraCredentialsResponse() {
		return new GetAccentraCredentialsResponse();
	}

	/**
	 * Create an instance of {@link Pair }
	 * 
	 */
	public Pair createPair() {
		// Pair also resolves to a class in this package, since nothing is imported under that
		// name. The same shadowing rule as for ArrayList applies if a single-type import of
		// another Pair is ever added.
		return new Pair();
	}

	/**
	 * Create an instance of {@link UpdateBulkImportStatusResponse }
	 * 
	 */
	public UpdateBulkImportStatusResponse createUpdateBulkImportStatusResponse() {
		return new UpdateBulkImportStatusResponse();
	}

	/**
	 * Create an instance of {@link GetAllAccessPointResponse }
	 * 
	 */
	public GetAllAccessPointResponse createGetAllAccessPointResponse() {
		return new GetAllAccessPointResponse();
	}

	/**
	 * Create an instance of {@link OtpConfig }
	 * 
	 */
	public OtpConfig createOtpConfig() {
		// OtpConfig has no element of its own here. The OTP elements, getOTPConfiguration and
		// saveOTPConfiguration, are bound to GetOTPConfiguration and SaveOTPConfiguration instead.
		return new OtpConfig();
	}

	/**
	 * Create an instance of {@link GetActivity }
	 * 
	 */
	public GetActivity createGetActivity() {
		return new GetActivity();
	}

	/**
	 * Create an instance of {@link MsfBridgeStatus }
	 * 
	 */
	public MsfBridgeStatus createMsfBridgeStatus() {
		return new MsfBridgeStatus();
	}

	/**
	 * Create an instance of {@link GetStatusResponse }
	 * 
	 */
	public GetStatusResponse createGetStatusResponse() {
		// This instance can be wrapped by createGetStatusResponse under the getStatusResponse
		// element. Do not confuse it with StatusResponse, which has no element declaration here.
		return new GetStatusResponse();
	}

	/**
	 * Create an instance of {@link GetAccessPointBatteryLogResponse }
	 * 
	 */
	public GetAccessPointBatteryLogResponse createGetAccessPointBatteryLogResponse() {
		return new GetAccessPointBatteryLogResponse();
	}

	/**
	 * Create an instance of {@link RadioCertificateUpdateDto }
	 * 
	 */
	public RadioCertificateUpdateDto createRadioCertificateUpdateDto() {
		return new RadioCertificateUpdateDto();
	}

	/**
	 * Create an instance of {@link SaveOTPConfigurationResponse }
	 * 
	 */
	public SaveOTPConfigurationResponse createSaveOTPConfigurationResponse() {
		return new SaveOTPConfigurationResponse();
	}

	/**
	 * Create an instance of {@link ProcessBulkProvisioningDataFile }
	 * 
	 */
	public ProcessBulkProvisioningDataFile createProcessBulkProvisioningDataFile() {
		return new ProcessBulkProvisioningDataFile();
	}

	/**
	 * Create an instance of {@link UpgradeAccessPointReaderFile }
	 * 
	 */
	public UpgradeAccessPointReaderFile createUpgradeAccessPointReaderFile() {
		return new UpgradeAccessPointReaderFile();
	}

	/**
	 * Create an instance of {@link UpdateBulkImportStatus }
	 * 
	 */
	public UpdateBulkImportStatus createUpdateBulkImportStatus() {
		return new UpdateBulkImportStatus();
	}

	/**
	 * Create an instance of {@link SyncConfigurationForConfirmedLocksResponse }
	 * 
	 */
	public SyncConfigurationForConfirmedLocksResponse createSyncConfigurationForConfirmedLocksResponse() {
		return new SyncConfigurationForConfirmedLocksResponse();
	}

	/**
	 * Create an instance of {@link CardholderDTO }
	 * 
	 */
	public CardholderDTO createCardholderDTO() {
		return new CardholderDTO();
	}

	/**
	 * Create an instance of {@link AccessPointType }
	 * 
	 */
	public AccessPointType createAccessPointType() {
		return new AccessPointType();
	}

	/**
	 * Create an instance of {@link DpacFirmwareDetails }
	 * 
	 */
	public DpacFirmwareDetails createDpacFirmwareDetails() {
		return new DpacFirmwareDetails();
	}

	/**
	 * Create an instance of {@link GetAccessPointBatteryLog }
	 * 
	 */
	public GetAccessPointBatteryLog createGetAccessPointBatteryLog() {
		return new GetAccessPointBatteryLog();
	}

	/**
	 * Create an instance of {@link TriggerImportBackgroundProcess }
	 * 
	 */
	public TriggerImportBackgroundProcess createTriggerImportBackgroundProcess() {
		return new TriggerImportBackgroundProcess();
	}

	/**
	 * Create an instance of {@link DsrMapEntry }
	 * 
	 */
	public DsrMapEntry createDsrMapEntry() {
		return new DsrMapEntry();
	}

	/**
	 * Create an instance of {@link LogOrigin }
	 * 
	 */
	public LogOrigin createLogOrigin() {
		return new LogOrigin();
	}

	/**
	 * Create an instance of {@link CardholderDTOs }
	 * 
	 */
	public CardholderDTOs createCardholderDTOs() {
		return new CardholderDTOs();
	}

	/**
	 * Create an instance of {@link FetchAccessPointListResponse }
	 * 
	 */
	public FetchAccessPointListResponse createFetchAccessPointListResponse() {
		return new FetchAccessPointListResponse();
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpgradeAccessPointDpacRadioFirmware
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "upgradeAccessPointDpacRadioFirmware")
	public JAXBElement<UpgradeAccessPointDpacRadioFirmware> createUpgradeAccessPointDpacRadioFirmware(
			UpgradeAccessPointDpacRadioFirmware value) {
		// Each element factory passes null as the scope, and JAXBElement turns that into
		// GlobalScope. This matches an @XmlElementDecl that gives no scope, whose default is also
		// global. The class argument is the declared type of the element. If a subclass instance
		// is passed as the value, the marshaller records the runtime type with an xsi:type
		// attribute. A null value is accepted, and isNil() on the wrapper then returns true. The
		// wrapper keeps a reference to the caller's object, so later changes to it appear in the
		// marshalled output.
		return new JAXBElement<UpgradeAccessPointDpacRadioFirmware>(
				_UpgradeAccessPointDpacRadioFirmware_QNAME,
				UpgradeAccessPointDpacRadioFirmware.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link RegulateMSFAuditTrailsResponse
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "regulateMSFAuditTrailsResponse")
	public JAXBElement<RegulateMSFAuditTrailsResponse> createRegulateMSFAuditTrailsResponse(
			RegulateMSFAuditTrailsResponse value) {
		// Writes under regulateMSFAuditTrailsResponse. The request form, regulateMSFAuditTrails,
		// has its own constant and factory, and the two names must never share one QName.
		return new JAXBElement<RegulateMSFAuditTrailsResponse>(
				_RegulateMSFAuditTrailsResponse_QNAME,
				RegulateMSFAuditTrailsResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link TurnOnOffActivityIndicator }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "turnOnOffActivityIndicator")
	public JAXBElement<TurnOnOffActivityIndicator> createTurnOnOffActivityIndicator(
			TurnOnOffActivityIndicator value) {
		// Uses the turnOnOffActivityIndicator name. The reply form with the Response suffix is
		// created further down from a separate constant.
		return new JAXBElement<TurnOnOffActivityIndicator>(
				_TurnOnOffActivityIndicator_QNAME,
				TurnOnOffActivityIndicator.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link IsBulkImportAlreadyInProgressResponse
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "isBulkImportAlreadyInProgressResponse")
	public JAXBElement<IsBulkImportAlreadyInProgressResponse> createIsBulkImportAlreadyInProgressResponse(
			IsBulkImportAlreadyInProgressResponse value) {
		// The local name carries the full isBulkImportAlreadyInProgressResponse spelling.
		// Shortening either the constant or the annotation breaks the match the registry relies
		// on.
		return new JAXBElement<IsBulkImportAlreadyInProgressResponse>(
				_IsBulkImportAlreadyInProgressResponse_QNAME,
				IsBulkImportAlreadyInProgressResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link CheckCallbackServerStatus }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "checkCallbackServerStatus")
	public JAXBElement<CheckCallbackServerStatus> createCheckCallbackServerStatus(
			CheckCallbackServerStatus value) {
		// Wraps under checkCallbackServerStatus. Its reply element,
		// checkCallbackServerStatusResponse, is bound to a different class and must not reuse this
		// constant.
		return new JAXBElement<CheckCallbackServerStatus>(
				_CheckCallbackServerStatus_QNAME, CheckCallbackServerStatus.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link ProcessBulkProvisioningDataFileResponse
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "processBulkProvisioningDataFileResponse")
	public JAXBElement<ProcessBulkProvisioningDataFileResponse> createProcessBulkProvisioningDataFileResponse(
			ProcessBulkProvisioningDataFileResponse value) {
		// The declared type passed here, ProcessBulkProvisioningDataFileResponse, decides whether
		// xsi:type is written, so a subclass value gets an extra attribute on output.
		return new JAXBElement<ProcessBulkProvisioningDataFileResponse>(
				_ProcessBulkProvisioningDataFileResponse_QNAME,
				ProcessBulkProvisioningDataFileResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetActivityResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getActivityResponse")
	public JAXBElement<GetActivityResponse> createGetActivityResponse(
			GetActivityResponse value) {
		// The getActivityResponse element is bound to GetActivityResponse. The ActivityDto and
		// ActivityDTOList types have no element of their own in this registry.
		return new JAXBElement<GetActivityResponse>(_GetActivityResponse_QNAME,
				GetActivityResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpgradeAccessPointDpacRadioFirmwareResponse
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "upgradeAccessPointDpacRadioFirmwareResponse")
	public JAXBElement<UpgradeAccessPointDpacRadioFirmwareResponse> createUpgradeAccessPointDpacRadioFirmwareResponse(
			UpgradeAccessPointDpacRadioFirmwareResponse value) {
		// The Dpac variant has its own element, separate from the plain radio firmware reply built
		// by createUpgradeAccessPointRadioFirmwareResponse. The two are not interchangeable.
		return new JAXBElement<UpgradeAccessPointDpacRadioFirmwareResponse>(
				_UpgradeAccessPointDpacRadioFirmwareResponse_QNAME,
				UpgradeAccessPointDpacRadioFirmwareResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link AddAndConfirmAllAccessPointResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addAndConfirmAllAccessPointResponse")
	public JAXBElement<AddAndConfirmAllAccessPointResponse> createAddAndConfirmAllAccessPointResponse(
			AddAndConfirmAllAccessPointResponse value) {
		// Uses the addAndConfirmAllAccessPointResponse name. The singular AccessPoint in the name
		// is part of the element and has to stay as it is.
		return new JAXBElement<AddAndConfirmAllAccessPointResponse>(
				_AddAndConfirmAllAccessPointResponse_QNAME,
				AddAndConfirmAllAccessPointResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetAccentraCredentials }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccentraCredentials")
	public JAXBElement<GetAccentraCredentials> createGetAccentraCredentials(
			GetAccentraCredentials value) {
		// getAccentraCredentials is the element for reading credentials. Saving uses
		// saveAccentraCredentials, which has its own constant and type.
		return new JAXBElement<GetAccentraCredentials>(
				_GetAccentraCredentials_QNAME, GetAccentraCredentials.class, null,
				value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetAccessPointBatteryLogResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointBatteryLogResponse")
	public JAXBElement<GetAccessPointBatteryLogResponse> createGetAccessPointBatteryLogResponse(
			GetAccessPointBatteryLogResponse value) {
		// The getAccessPointBatteryLogResponse element differs from
		// getBatteryActivityReportResponse. Each one is bound to its own response class.
		return new JAXBElement<GetAccessPointBatteryLogResponse>(
				_GetAccessPointBatteryLogResponse_QNAME,
				GetAccessPointBatteryLogResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetAccentraCredentialsResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccentraCredentialsResponse")
	public JAXBElement<GetAccentraCredentialsResponse> createGetAccentraCredentialsResponse(
			GetAccentraCredentialsResponse value) {
		// The reply element name adds Response to getAccentraCredentials, and the bound class
		// follows the same rule.
		return new JAXBElement<GetAccentraCredentialsResponse>(
				_GetAccentraCredentialsResponse_QNAME,
				GetAccentraCredentialsResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link CheckMedecoWebService }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "checkMedecoWebService")
	public JAXBElement<CheckMedecoWebService> createCheckMedecoWebService(
			CheckMedecoWebService value) {
		// Medeco keeps its lower-case e's and o in the element name checkMedecoWebService. The
		// annotation and the constant must agree letter for letter.
		return new JAXBElement<CheckMedecoWebService>(_CheckMedecoWebService_QNAME,
				CheckMedecoWebService.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link CheckDsrMsfBridgeStatus }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "checkDsrMsfBridgeStatus")
	public JAXBElement<CheckDsrMsfBridgeStatus> createCheckDsrMsfBridgeStatus(
			CheckDsrMsfBridgeStatus value) {
		// Dsr and Msf are mixed-case in checkDsrMsfBridgeStatus, unlike the all-capital MSF in
		// regulateMSFAuditTrails. Each name must be copied exactly rather than normalised.
		return new JAXBElement<CheckDsrMsfBridgeStatus>(_CheckDsrMsfBridgeStatus_QNAME,
				CheckDsrMsfBridgeStatus.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link SaveAccentraCredentialsResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "saveAccentraCredentialsResponse")
	public JAXBElement<SaveAccentraCredentialsResponse> createSaveAccentraCredentialsResponse(
			SaveAccentraCredentialsResponse value) {
		// The saveAccentraCredentialsResponse element is bound to its own response class, separate
		// from the request type SaveAccentraCredentials.
		return new JAXBElement<SaveAccentraCredentialsResponse>(
				_SaveAccentraCredentialsResponse_QNAME,
				SaveAccentraCredentialsResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpgradeAccessPointFirmwareResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "upgradeAccessPointFirmwareResponse")
	public JAXBElement<UpgradeAccessPointFirmwareResponse> createUpgradeAccessPointFirmwareResponse(
			UpgradeAccessPointFirmwareResponse value) {
		// Uses the plain firmware reply element. The reader, radio and Dpac radio firmware
		// variants each have a distinct element and class.
		return new JAXBElement<UpgradeAccessPointFirmwareResponse>(
				_UpgradeAccessPointFirmwareResponse_QNAME,
				UpgradeAccessPointFirmwareResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link ReaderUpgradeAccessPoint }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "accessPointId")
	public JAXBElement<ReaderUpgradeAccessPoint> createAccessPointId(
			ReaderUpgradeAccessPoint value) {
		// This is the only element here whose local name is not simply its type name with a
		// lower-case first letter. The element accessPointId is bound to ReaderUpgradeAccessPoint
		// content. Renaming the element, the constant or the type on one side only breaks the
		// mapping in both directions.
		return new JAXBElement<ReaderUpgradeAccessPoint>(_AccessPointId_QNAME,
				ReaderUpgradeAccessPoint.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetAllAccessPoint }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAllAccessPoint")
	public JAXBElement<GetAllAccessPoint> createGetAllAccessPoint(GetAllAccessPoint value) {
		// This one-argument overload sits beside the no-argument createGetAllAccessPoint. Overload
		// resolution picks it only when a GetAllAccessPoint, or null, is passed.
		return new JAXBElement<GetAllAccessPoint>(_GetAllAccessPoint_QNAME,
				GetAllAccessPoint.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpgradeAccessPointReaderFileResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "upgradeAccessPointReaderFileResponse")
	public JAXBElement<UpgradeAccessPointReaderFileResponse> createUpgradeAccessPointReaderFileResponse(
			UpgradeAccessPointReaderFileResponse value) {
		// The reader file reply element, upgradeAccessPointReaderFileResponse, is distinct from
		// the reader firmware reply element.
		return new JAXBElement<UpgradeAccessPointReaderFileResponse>(
				_UpgradeAccessPointReaderFileResponse_QNAME,
				UpgradeAccessPointReaderFileResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link TurnOnOffActivityIndicatorResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "turnOnOffActivityIndicatorResponse")
	public JAXBElement<TurnOnOffActivityIndicatorResponse> createTurnOnOffActivityIndicatorResponse(
			TurnOnOffActivityIndicatorResponse value) {
		// The element name turnOnOffActivityIndicatorResponse must stay identical to its
		// annotation for replies to be unmarshalled into this class.
		return new JAXBElement<TurnOnOffActivityIndicatorResponse>(
				_TurnOnOffActivityIndicatorResponse_QNAME,
				TurnOnOffActivityIndicatorResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpdateDoorAttributesResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "updateDoorAttributesResponse")
	public JAXBElement<UpdateDoorAttributesResponse> createUpdateDoorAttributesResponse(
			UpdateDoorAttributesResponse value) {
		// Wraps under updateDoorAttributesResponse. AccessPointAttributes and
		// AccessPointAttributeValue have no elements here.
		return new JAXBElement<UpdateDoorAttributesResponse>(
				_UpdateDoorAttributesResponse_QNAME,
				UpdateDoorAttributesResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetAllAccessPointResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAllAccessPointResponse")
	public JAXBElement<GetAllAccessPointResponse> createGetAllAccessPointResponse(
			GetAllAccessPointResponse value) {
		// The getAllAccessPointResponse element is bound to GetAllAccessPointResponse, while
		// getAccessPointsListResponse and fetchAccessPointListResponse each have their own
		// classes.
		return new JAXBElement<GetAllAccessPointResponse>(
				_GetAllAccessPointResponse_QNAME, GetAllAccessPointResponse.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link SaveAccentraCredentials }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "saveAccentraCredentials")
	public JAXBElement<SaveAccentraCredentials> createSaveAccentraCredentials(
			SaveAccentraCredentials value) {
		// saveAccentraCredentials is bound to SaveAccentraCredentials. The LoginCredentials type
		// has no element declaration in this registry.
		return new JAXBElement<SaveAccentraCredentials>(
				_SaveAccentraCredentials_QNAME, SaveAccentraCredentials.class, null,
				value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetCardholdersResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getCardholdersResponse")
	public JAXBElement<GetCardholdersResponse> createGetCardholdersResponse(
			GetCardholdersResponse value) {
		// getCardholdersResponse is the only element tied to cardholders. CardholderDTO and
		// CardholderDTOs are type-only here.
		return new JAXBElement<GetCardholdersResponse>(_GetCardholdersResponse_QNAME,
				GetCardholdersResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link ProcessNvramImageOnSelectedAccessPointsResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "processNvramImageOnSelectedAccessPointsResponse")
	public JAXBElement<ProcessNvramImageOnSelectedAccessPointsResponse> createProcessNvramImageOnSelectedAccessPointsResponse(
			ProcessNvramImageOnSelectedAccessPointsResponse value) {
		// This is the longest local name in the registry after the network configuration reply.
		// Copy it, do not retype it, when touching either the annotation or the constant.
		return new JAXBElement<ProcessNvramImageOnSelectedAccessPointsResponse>(
				_ProcessNvramImageOnSelectedAccessPointsResponse_QNAME,
				ProcessNvramImageOnSelectedAccessPointsResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetAccessPointsList }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointsList")
	public JAXBElement<GetAccessPointsList> createGetAccessPointsList(
			GetAccessPointsList value) {
		// getAccessPointsList, with a plural Points, is a different element from
		// fetchAccessPointList and getAllAccessPoint, and each is bound to its own class.
		return new JAXBElement<GetAccessPointsList>(_GetAccessPointsList_QNAME,
				GetAccessPointsList.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpgradeAccessPointRadioFirmware }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "upgradeAccessPointRadioFirmware")
	public JAXBElement<UpgradeAccessPointRadioFirmware> createUpgradeAccessPointRadioFirmware(
			UpgradeAccessPointRadioFirmware value) {
		// This is the non-Dpac radio firmware element. It keeps its own QName even though the
		// payload classes look alike by name.
		return new JAXBElement<UpgradeAccessPointRadioFirmware>(
				_UpgradeAccessPointRadioFirmware_QNAME,
				UpgradeAccessPointRadioFirmware.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link FetchAccessPointList }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "fetchAccessPointList")
	public JAXBElement<FetchAccessPointList> createFetchAccessPointList(
			FetchAccessPointList value) {
		// fetchAccessPointList is singular in Point. Mixing it up with getAccessPointsList yields
		// a name the context does not know.
		return new JAXBElement<FetchAccessPointList>(_FetchAccessPointList_QNAME,
				FetchAccessPointList.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpdateDoorAttributes }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "updateDoorAttributes")
	public JAXBElement<UpdateDoorAttributes> createUpdateDoorAttributes(
			UpdateDoorAttributes value) {
		// The updateDoorAttributes element is bound to UpdateDoorAttributes, and its reply uses
		// the separate updateDoorAttributesResponse constant.
		return new JAXBElement<UpdateDoorAttributes>(_UpdateDoorAttributes_QNAME,
				UpdateDoorAttributes.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link IsBulkImportAlreadyInProgress }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "isBulkImportAlreadyInProgress")
	public JAXBElement<IsBulkImportAlreadyInProgress> createIsBulkImportAlreadyInProgress(
			IsBulkImportAlreadyInProgress value) {
		// Wraps under isBulkImportAlreadyInProgress. BulkImportStatus itself has no element here,
		// only the update and check operations do.
		return new JAXBElement<IsBulkImportAlreadyInProgress>(
				_IsBulkImportAlreadyInProgress_QNAME,
				IsBulkImportAlreadyInProgress.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpdateBulkImportStatus }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "updateBulkImportStatus")
	public JAXBElement<UpdateBulkImportStatus> createUpdateBulkImportStatus(
			UpdateBulkImportStatus value) {
		// updateBulkImportStatus is bound to UpdateBulkImportStatus, not to BulkImportStatus,
		// which is type-only in this registry.
		return new JAXBElement<UpdateBulkImportStatus>(_UpdateBulkImportStatus_QNAME,
				UpdateBulkImportStatus.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link CheckDsrMsfBridgeStatusResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "checkDsrMsfBridgeStatusResponse")
	public JAXBElement<CheckDsrMsfBridgeStatusResponse> createCheckDsrMsfBridgeStatusResponse(
			CheckDsrMsfBridgeStatusResponse value) {
		// MsfBridgeStatus has no element here. The checkDsrMsfBridgeStatusResponse element is
		// bound to its own response class instead.
		return new JAXBElement<CheckDsrMsfBridgeStatusResponse>(
				_CheckDsrMsfBridgeStatusResponse_QNAME,
				CheckDsrMsfBridgeStatusResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link ProcessBulkProvisioningDataFile }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "processBulkProvisioningDataFile")
	public JAXBElement<ProcessBulkProvisioningDataFile> createProcessBulkProvisioningDataFile(
			ProcessBulkProvisioningDataFile value) {
		// processBulkProvisioningDataFile keeps its own constant, distinct from the
		// triggerImportBackgroundProcess element, although both names concern imports.
		return new JAXBElement<ProcessBulkProvisioningDataFile>(
				_ProcessBulkProvisioningDataFile_QNAME,
				ProcessBulkProvisioningDataFile.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link CheckCallbackServerStatusResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "checkCallbackServerStatusResponse")
	public JAXBElement<CheckCallbackServerStatusResponse> createCheckCallbackServerStatusResponse(
			CheckCallbackServerStatusResponse value) {
		// The reply element name must keep the Response suffix after checkCallbackServerStatus to
		// match its annotation.
		return new JAXBElement<CheckCallbackServerStatusResponse>(
				_CheckCallbackServerStatusResponse_QNAME,
				CheckCallbackServerStatusResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link CheckMedecoWebServiceResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "checkMedecoWebServiceResponse")
	public JAXBElement<CheckMedecoWebServiceResponse> createCheckMedecoWebServiceResponse(
			CheckMedecoWebServiceResponse value) {
		// checkMedecoWebServiceResponse is bound to CheckMedecoWebServiceResponse, and the
		// spelling must match the request element apart from the suffix.
		return new JAXBElement<CheckMedecoWebServiceResponse>(
				_CheckMedecoWebServiceResponse_QNAME,
				CheckMedecoWebServiceResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetActivity }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getActivity")
	public JAXBElement<GetActivity> createGetActivity(GetActivity value) {
		// This overload needs a GetActivity argument. DsrActivitySearchBean has no element in this
		// registry and cannot be passed here.
		return new JAXBElement<GetActivity>(_GetActivity_QNAME, GetActivity.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link AddAndConfirmAllAccessPoint }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addAndConfirmAllAccessPoint")
	public JAXBElement<AddAndConfirmAllAccessPoint> createAddAndConfirmAllAccessPoint(
			AddAndConfirmAllAccessPoint value) {
		// addAndConfirmAllAccessPoint is bound to AddAndConfirmAllAccessPoint.
		// AccessPointImportBean and ListAccessPointImportBean are type-only here.
		return new JAXBElement<AddAndConfirmAllAccessPoint>(
				_AddAndConfirmAllAccessPoint_QNAME,
				AddAndConfirmAllAccessPoint.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetAccessPoint }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPoint")
	public JAXBElement<GetAccessPoint> createGetAccessPoint(GetAccessPoint value) {
		// The getAccessPoint element is singular and distinct from getAllAccessPoint. Each has its
		// own constant.
		return new JAXBElement<GetAccessPoint>(_GetAccessPoint_QNAME,
				GetAccessPoint.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link RegulateMSFAuditTrails }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "regulateMSFAuditTrails")
	public JAXBElement<RegulateMSFAuditTrails> createRegulateMSFAuditTrails(
			RegulateMSFAuditTrails value) {
		// Uses the upper-case MSF spelling, matching the constant and the reply element
		// regulateMSFAuditTrailsResponse.
		return new JAXBElement<RegulateMSFAuditTrails>(
				_RegulateMSFAuditTrails_QNAME, RegulateMSFAuditTrails.class, null,
				value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetStatusResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getStatusResponse")
	public JAXBElement<GetStatusResponse> createGetStatusResponse(GetStatusResponse value) {
		// getStatusResponse is bound to GetStatusResponse, not to StatusResponse, which this
		// registry declares no element for.
		return new JAXBElement<GetStatusResponse>(_GetStatusResponse_QNAME,
				GetStatusResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link RemoveAllAccessPoint }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAllAccessPoint")
	public JAXBElement<RemoveAllAccessPoint> createRemoveAllAccessPoint(
			RemoveAllAccessPoint value) {
		// removeAllAccessPoint is bound to RemoveAllAccessPoint, and its reply uses the separate
		// removeAllAccessPointResponse constant.
		return new JAXBElement<RemoveAllAccessPoint>(_RemoveAllAccessPoint_QNAME,
				RemoveAllAccessPoint.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpdateBulkImportStatusResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "updateBulkImportStatusResponse")
	public JAXBElement<UpdateBulkImportStatusResponse> createUpdateBulkImportStatusResponse(
			UpdateBulkImportStatusResponse value) {
		// The updateBulkImportStatusResponse name must match the annotation exactly for replies to
		// reach this class.
		return new JAXBElement<UpdateBulkImportStatusResponse>(
				_UpdateBulkImportStatusResponse_QNAME,
				UpdateBulkImportStatusResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link RemoveAllAccessPointResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAllAccessPointResponse")
	public JAXBElement<RemoveAllAccessPointResponse> createRemoveAllAccessPointResponse(
			RemoveAllAccessPointResponse value) {
		// removeAllAccessPointResponse is bound to RemoveAllAccessPointResponse, and the name
		// pairs with the request element above by suffix only.
		return new JAXBElement<RemoveAllAccessPointResponse>(
				_RemoveAllAccessPointResponse_QNAME,
				RemoveAllAccessPointResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link DoorServiceRouterException }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "DoorServiceRouterException")
	public JAXBElement<DoorServiceRouterException> createDoorServiceRouterException(
			DoorServiceRouterException value) {
		// Writes under the capitalised element name DoorServiceRouterException. The case of this
		// name must stay identical to the annotation above and to its QName constant.
		return new JAXBElement<DoorServiceRouterException>(
				_DoorServiceRouterException_QNAME, DoorServiceRouterException.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpdateAccessPointRadioCertificate }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "updateAccessPointRadioCertificate")
	public JAXBElement<UpdateAccessPointRadioCertificate> createUpdateAccessPointRadioCertificate(
			UpdateAccessPointRadioCertificate value) {
		// updateAccessPointRadioCertificate is singular. RadioCertificates and
		// RadioCertificateUpdateDto have no element declarations here.
		return new JAXBElement<UpdateAccessPointRadioCertificate>(
				_UpdateAccessPointRadioCertificate_QNAME,
				UpdateAccessPointRadioCertificate.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpgradeAccessPointReaderFirmware }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "upgradeAccessPointReaderFirmware")
	public JAXBElement<UpgradeAccessPointReaderFirmware> createUpgradeAccessPointReaderFirmware(
			UpgradeAccessPointReaderFirmware value) {
		// The reader firmware element is distinct from the reader file element,
		// upgradeAccessPointReaderFile, and from the plain firmware element.
		return new JAXBElement<UpgradeAccessPointReaderFirmware>(
				_UpgradeAccessPointReaderFirmware_QNAME,
				UpgradeAccessPointReaderFirmware.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetAccessPointResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointResponse")
	public JAXBElement<GetAccessPointResponse> createGetAccessPointResponse(
			GetAccessPointResponse value) {
		// getAccessPointResponse is bound to GetAccessPointResponse. AccessPointDTO and
		// AccessPointDTOs are type-only in this registry.
		return new JAXBElement<GetAccessPointResponse>(
				_GetAccessPointResponse_QNAME, GetAccessPointResponse.class, null,
				value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link TriggerImportBackgroundProcess }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "triggerImportBackgroundProcess")
	public JAXBElement<TriggerImportBackgroundProcess> createTriggerImportBackgroundProcess(
			TriggerImportBackgroundProcess value) {
		// triggerImportBackgroundProcess is bound to TriggerImportBackgroundProcess, and its reply
		// has its own constant.
		return new JAXBElement<TriggerImportBackgroundProcess>(
				_TriggerImportBackgroundProcess_QNAME,
				TriggerImportBackgroundProcess.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetOTPConfiguration }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getOTPConfiguration")
	public JAXBElement<GetOTPConfiguration> createGetOTPConfiguration(
			GetOTPConfiguration value) {
		// Uses the capitalised OTP spelling shared by the annotation and the constant.
		return new JAXBElement<GetOTPConfiguration>(_GetOTPConfiguration_QNAME,
				GetOTPConfiguration.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpgradeAccessPointRadioFirmwareResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "upgradeAccessPointRadioFirmwareResponse")
	public JAXBElement<UpgradeAccessPointRadioFirmwareResponse> createUpgradeAccessPointRadioFirmwareResponse(
			UpgradeAccessPointRadioFirmwareResponse value) {
		// The radio firmware reply element is separate from the Dpac radio firmware reply, and
		// each is bound to its own class.
		return new JAXBElement<UpgradeAccessPointRadioFirmwareResponse>(
				_UpgradeAccessPointRadioFirmwareResponse_QNAME,
				UpgradeAccessPointRadioFirmwareResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link SetNetworkConfigurationForSelectedAccessPoints
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "setNetworkConfigurationForSelectedAccessPoints")
	public JAXBElement<SetNetworkConfigurationForSelectedAccessPoints> createSetNetworkConfigurationForSelectedAccessPoints(
			SetNetworkConfigurationForSelectedAccessPoints value) {
		// NetworkProfile and NetworkConfigurationDetailDto have no elements here. Only this
		// request element and its reply are declared.
		return new JAXBElement<SetNetworkConfigurationForSelectedAccessPoints>(
				_SetNetworkConfigurationForSelectedAccessPoints_QNAME,
				SetNetworkConfigurationForSelectedAccessPoints.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpgradeAccessPointReaderFirmwareResponse
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "upgradeAccessPointReaderFirmwareResponse")
	public JAXBElement<UpgradeAccessPointReaderFirmwareResponse> createUpgradeAccessPointReaderFirmwareResponse(
			UpgradeAccessPointReaderFirmwareResponse value) {
		// upgradeAccessPointReaderFirmwareResponse must keep the Reader and Firmware parts in this
		// order to match the annotation.
		return new JAXBElement<UpgradeAccessPointReaderFirmwareResponse>(
				_UpgradeAccessPointReaderFirmwareResponse_QNAME,
				UpgradeAccessPointReaderFirmwareResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link ProcessNvramImageOnSelectedAccessPoints
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "processNvramImageOnSelectedAccessPoints")
	public JAXBElement<ProcessNvramImageOnSelectedAccessPoints> createProcessNvramImageOnSelectedAccessPoints(
			ProcessNvramImageOnSelectedAccessPoints value) {
		// The Nvram spelling is mixed-case in the element name and must be kept as written.
		return new JAXBElement<ProcessNvramImageOnSelectedAccessPoints>(
				_ProcessNvramImageOnSelectedAccessPoints_QNAME,
				ProcessNvramImageOnSelectedAccessPoints.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link SetNetworkConfigurationForSelectedAccessPointsResponse
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "setNetworkConfigurationForSelectedAccessPointsResponse")
	public JAXBElement<SetNetworkConfigurationForSelectedAccessPointsResponse> createSetNetworkConfigurationForSelectedAccessPointsResponse(
			SetNetworkConfigurationForSelectedAccessPointsResponse value) {
		// This is the longest element name in the registry. The constant, the annotation and the
		// class name must all carry the same full spelling.
		return new JAXBElement<SetNetworkConfigurationForSelectedAccessPointsResponse>(
				_SetNetworkConfigurationForSelectedAccessPointsResponse_QNAME,
				SetNetworkConfigurationForSelectedAccessPointsResponse.class, null,
				value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpdateAccessPointRadioCertificateResponse
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "updateAccessPointRadioCertificateResponse")
	public JAXBElement<UpdateAccessPointRadioCertificateResponse> createUpdateAccessPointRadioCertificateResponse(
			UpdateAccessPointRadioCertificateResponse value) {
		// The updateAccessPointRadioCertificateResponse name pairs with the singular Certificate
		// request element above.
		return new JAXBElement<UpdateAccessPointRadioCertificateResponse>(
				_UpdateAccessPointRadioCertificateResponse_QNAME,
				UpdateAccessPointRadioCertificateResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link SaveOTPConfiguration }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "saveOTPConfiguration")
	public JAXBElement<SaveOTPConfiguration> createSaveOTPConfiguration(
			SaveOTPConfiguration value) {
		// saveOTPConfiguration is bound to SaveOTPConfiguration, and its reply uses the separate
		// saveOTPConfigurationResponse constant.
		return new JAXBElement<SaveOTPConfiguration>(_SaveOTPConfiguration_QNAME,
				SaveOTPConfiguration.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpgradeAccessPointFirmware }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "upgradeAccessPointFirmware")
	public JAXBElement<UpgradeAccessPointFirmware> createUpgradeAccessPointFirmware(
			UpgradeAccessPointFirmware value) {
		// The plain firmware upgrade element has no Reader, Radio or Dpac qualifier. Its constant
		// must not be reused for those variants.
		return new JAXBElement<UpgradeAccessPointFirmware>(
				_UpgradeAccessPointFirmware_QNAME, UpgradeAccessPointFirmware.class,
				null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetAccessPointsListResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointsListResponse")
	public JAXBElement<GetAccessPointsListResponse> createGetAccessPointsListResponse(
			GetAccessPointsListResponse value) {
		// getAccessPointsListResponse keeps the plural Points, matching the request element
		// getAccessPointsList.
		return new JAXBElement<GetAccessPointsListResponse>(
				_GetAccessPointsListResponse_QNAME,
				GetAccessPointsListResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetStatus }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getStatus")
	public JAXBElement<GetStatus> createGetStatus(GetStatus value) {
		// This overload takes a GetStatus argument and wraps it under getStatus. GetStatusResponse
		// uses the separate constant declared above.
		return new JAXBElement<GetStatus>(_GetStatus_QNAME, GetStatus.class, null,
				value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetAccessPointBatteryLog }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointBatteryLog")
	public JAXBElement<GetAccessPointBatteryLog> createGetAccessPointBatteryLog(
			GetAccessPointBatteryLog value) {
		// getAccessPointBatteryLog is bound to GetAccessPointBatteryLog. BatteryDto and
		// BatteryDTOList are type-only here.
		return new JAXBElement<GetAccessPointBatteryLog>(_GetAccessPointBatteryLog_QNAME,
				GetAccessPointBatteryLog.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetBatteryActivityReport }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getBatteryActivityReport")
	public JAXBElement<GetBatteryActivityReport> createGetBatteryActivityReport(
			GetBatteryActivityReport value) {
		// getBatteryActivityReport is a separate element from getAccessPointBatteryLog.
		// DsrBatterySearchBean has no element of its own.
		return new JAXBElement<GetBatteryActivityReport>(_GetBatteryActivityReport_QNAME,
				GetBatteryActivityReport.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link SaveOTPConfigurationResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "saveOTPConfigurationResponse")
	public JAXBElement<SaveOTPConfigurationResponse> createSaveOTPConfigurationResponse(
			SaveOTPConfigurationResponse value) {
		// saveOTPConfigurationResponse is bound to SaveOTPConfigurationResponse, and the name must
		// match the annotation exactly.
		return new JAXBElement<SaveOTPConfigurationResponse>(
				_SaveOTPConfigurationResponse_QNAME,
				SaveOTPConfigurationResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link SyncConfigurationForConfirmedLocks }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "syncConfigurationForConfirmedLocks")
	public JAXBElement<SyncConfigurationForConfirmedLocks> createSyncConfigurationForConfirmedLocks(
			SyncConfigurationForConfirmedLocks value) {
		// syncConfigurationForConfirmedLocks is bound to SyncConfigurationForConfirmedLocks, and
		// its reply has its own constant.
		return new JAXBElement<SyncConfigurationForConfirmedLocks>(
				_SyncConfigurationForConfirmedLocks_QNAME,
				SyncConfigurationForConfirmedLocks.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link FetchAccessPointListResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "fetchAccessPointListResponse")
	public JAXBElement<FetchAccessPointListResponse> createFetchAccessPointListResponse(
			FetchAccessPointListResponse value) {
		// fetchAccessPointListResponse keeps Point singular, matching the request element
		// fetchAccessPointList.
		return new JAXBElement<FetchAccessPointListResponse>(
				_FetchAccessPointListResponse_QNAME,
				FetchAccessPointListResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link TriggerImportBackgroundProcessResponse
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "triggerImportBackgroundProcessResponse")
	public JAXBElement<TriggerImportBackgroundProcessResponse> createTriggerImportBackgroundProcessResponse(
			TriggerImportBackgroundProcessResponse value) {
		// triggerImportBackgroundProcessResponse is bound to its own response class. The request
		// type is not accepted here.
		return new JAXBElement<TriggerImportBackgroundProcessResponse>(
				_TriggerImportBackgroundProcessResponse_QNAME,
				TriggerImportBackgroundProcessResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link SyncConfigurationForConfirmedLocksResponse
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "syncConfigurationForConfirmedLocksResponse")
	public JAXBElement<SyncConfigurationForConfirmedLocksResponse> createSyncConfigurationForConfirmedLocksResponse(
			SyncConfigurationForConfirmedLocksResponse value) {
		// syncConfigurationForConfirmedLocksResponse must carry the full spelling in both the
		// annotation and the constant.
		return new JAXBElement<SyncConfigurationForConfirmedLocksResponse>(
				_SyncConfigurationForConfirmedLocksResponse_QNAME,
				SyncConfigurationForConfirmedLocksResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetBatteryActivityReportResponse }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getBatteryActivityReportResponse")
	public JAXBElement<GetBatteryActivityReportResponse> createGetBatteryActivityReportResponse(
			GetBatteryActivityReportResponse value) {
		// getBatteryActivityReportResponse is bound to GetBatteryActivityReportResponse, separate
		// from the battery log reply.
		return new JAXBElement<GetBatteryActivityReportResponse>(
				_GetBatteryActivityReportResponse_QNAME,
				GetBatteryActivityReportResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link UpgradeAccessPointReaderFile }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "upgradeAccessPointReaderFile")
	public JAXBElement<UpgradeAccessPointReaderFile> createUpgradeAccessPointReaderFile(
			UpgradeAccessPointReaderFile value) {
		// The reader file element differs from the reader firmware element. ReaderFirmwareInfo has
		// no element of its own.
		return new JAXBElement<UpgradeAccessPointReaderFile>(
				_UpgradeAccessPointReaderFile_QNAME,
				UpgradeAccessPointReaderFile.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetOTPConfigurationResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getOTPConfigurationResponse")
	public JAXBElement<GetOTPConfigurationResponse> createGetOTPConfigurationResponse(
			GetOTPConfigurationResponse value) {
		// getOTPConfigurationResponse keeps the capitalised OTP spelling of its request element.
		return new JAXBElement<GetOTPConfigurationResponse>(
				_GetOTPConfigurationResponse_QNAME,
				GetOTPConfigurationResponse.class, null, value);
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link GetCardholders }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getCardholders")
	public JAXBElement<GetCardholders> createGetCardholders(GetCardholders value) {
		// getCardholders is bound to GetCardholders. The cardholder DTO types are type-only and
		// cannot be wrapped by this method.
		return new JAXBElement<GetCardholders>(_GetCardholders_QNAME,
				GetCardholders.class, null, value);
	}

}
