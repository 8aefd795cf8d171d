package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.assaabloy.shared.dsr.client.generated
 * package.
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

	private final static QName _GetSupportedCredentialFormats_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"getSupportedCredentialFormats");
	/**
	 * QName is immutable, so one static instance serves every call on every factory. The order of
	 * these fields has no effect, because JAXB finds element declarations through the annotations,
	 * not by position.
	 */
	private final static QName _EnableEnhancedModeResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"enableEnhancedModeResponse");
	private final static QName _GetAccessPointTypesResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"getAccessPointTypesResponse");
	private final static QName _FindAccessPointBySerialNumber_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"findAccessPointBySerialNumber");
	private final static QName _GetAccessPointTypes_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"getAccessPointTypes");
	private final static QName _GetAccessPointStatusResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"getAccessPointStatusResponse");
	private final static QName _EnableAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"enableAccessPointResponse");
	private final static QName _DisableEnhancedModeResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"disableEnhancedModeResponse");
	private final static QName _RegisterCallback_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"registerCallback");
	/**
	 * A request name and its response name differ only by the "Response" suffix. All these
	 * constants share the type QName, so swapping two of them still compiles. The only result is a
	 * different element name on the wire.
	 */
	private final static QName _FindAccessPointBySerialNumberResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "findAccessPointBySerialNumberResponse");
	private final static QName _ListCallbackEndpointsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"listCallbackEndpointsResponse");
	private final static QName _ConfirmAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"confirmAccessPointResponse");
	/**
	 * listAccessPoints, listAccessPointsOnline and listAllAccessPoints are three separate
	 * elements, each with its own request and response types. A QName for one cannot stand in for
	 * another.
	 */
	private final static QName _ListAccessPoints_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"listAccessPoints");
	private final static QName _SetAccessPointEndpointParamsResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "setAccessPointEndpointParamsResponse");
	/**
	 * getAccessPointStatus and getStatus are distinct elements with distinct types. Only the
	 * longer name carries "AccessPoint".
	 */
	private final static QName _GetAccessPointStatus_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"getAccessPointStatus");
	private final static QName _AddAndConfirmAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"addAndConfirmAccessPoint");
	private final static QName _RemoveAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"removeAccessPointResponse");
	private final static QName _GetSupportedCredentialFormatsResponse_QNAME = new QName(
			"http://xml.assaabloy.com/dsr/2.0", "getSupportedCredentialFormatsResponse");
	private final static QName _ListAccessPointsOnline_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"listAccessPointsOnline");
	private final static QName _GetStatusResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"getStatusResponse");
	private final static QName _RemoveAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"removeAccessPoint");
	private final static QName _DisableAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"disableAccessPoint");
	private final static QName _ListAccessPointsOnlineResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"listAccessPointsOnlineResponse");
	private final static QName _RegisterCallbackResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"registerCallbackResponse");
	/**
	 * The local name has an upper-case R in the middle. Matching is exact and case-sensitive, so
	 * the annotation on the wrapper method must spell it the same way.
	 */
	private final static QName _UnRegisterCallback_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"unRegisterCallback");
	private final static QName _ListAllAccessPointsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"listAllAccessPointsResponse");
	/**
	 * Unlike every other name here, this local name starts with an upper-case letter, and it has
	 * no "Response" partner. Changing its case gives a different element name, so the annotation
	 * and this constant must change together or not at all.
	 */
	private final static QName _DoorServiceRouterException_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"DoorServiceRouterException");
	private final static QName _ListAllAccessPoints_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"listAllAccessPoints");
	private final static QName _ListCallbackEndpoints_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"listCallbackEndpoints");
	private final static QName _DisableAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"disableAccessPointResponse");
	private final static QName _DisableEnhancedMode_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"disableEnhancedMode");
	private final static QName _EnableAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"enableAccessPoint");
	private final static QName _AddAndConfirmAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"addAndConfirmAccessPointResponse");
	private final static QName _ClearAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"clearAccessPointResponse");
	private final static QName _ReplaceAccessPointResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"replaceAccessPointResponse");
	private final static QName _ClearAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"clearAccessPoint");
	private final static QName _ListAccessPointsResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"listAccessPointsResponse");
	private final static QName _VerifyAccessPointOnlineResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"verifyAccessPointOnlineResponse");
	private final static QName _VerifyAccessPointOnline_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"verifyAccessPointOnline");
	private final static QName _GetVersionInfoResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"getVersionInfoResponse");
	private final static QName _ConfirmAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"confirmAccessPoint");
	private final static QName _ReplaceAccessPoint_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"replaceAccessPoint");
	private final static QName _AddReaderDescriptionResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"addReaderDescriptionResponse");
	private final static QName _SetAccessPointEndpointParams_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"setAccessPointEndpointParams");
	private final static QName _GetStatus_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getStatus");
	private final static QName _UnRegisterCallbackResponse_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"unRegisterCallbackResponse");
	private final static QName _GetVersionInfo_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0", "getVersionInfo");
	private final static QName _EnableEnhancedMode_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"enableEnhancedMode");
	private final static QName _AddReaderDescription_QNAME = new QName("http://xml.assaabloy.com/dsr/2.0",
			"addReaderDescription");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.assaabloy.shared.dsr.client.generated
	 *
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ListCallbackEndpointsResponse }
	 *
	 */
	public ListCallbackEndpointsResponse createListCallbackEndpointsResponse() {
		// The class has no instance fields, so one factory can be shared and its methods called in
		// any order. Each call returns a new object with nothing set, never a cached one. Callers
		// fill in the fields themselves.
		return new ListCallbackEndpointsResponse();
	}

	/**
	 * Create an instance of {@link AccessPointStatus }
	 *
	 */
	public AccessPointStatus createAccessPointStatus() {
		// AccessPointStatus has no QName or @XmlElementDecl in this class, so no method here gives
		// it an element name. The same holds for DsrUUID, AccessPointBySerialNumber,
		// ModuleVersion, EndpointParam, CredentialFormatResponse, LogDataType, LogOrigin,
		// VersionInfo, CallbackEndpoint, AccessPointAttributes, LogEntry, AccessPointType,
		// AccessPointAttributeValue, AccessPoint, AccessPointTypes, CallbackEndpoints, LogData,
		// OnlineSince and AccessPoints. This factory only builds them as plain objects.
		return new AccessPointStatus();
	}

	/**
	 * Create an instance of {@link UnRegisterCallbackResponse }
	 *
	 */
	public UnRegisterCallbackResponse createUnRegisterCallbackResponse() {
		return new UnRegisterCallbackResponse();
	}

	/**
	 * Create an instance of {@link DoorServiceRouterException }
	 *
	 */
	public DoorServiceRouterException createDoorServiceRouterException() {
		// This returns a bare object. The overload of the same name that takes a value wraps it
		// under the DoorServiceRouterException element name.
		return new DoorServiceRouterException();
	}

	/**
	 * Create an instance of {@link DsrUUID }
	 *
	 */
	public DsrUUID createDsrUUID() {
		return new DsrUUID();
	}

	/**
	 * Create an instance of {@link AddReaderDescriptionResponse }
	 *
	 */
	public AddReaderDescriptionResponse createAddReaderDescriptionResponse() {
		return new AddReaderDescriptionResponse();
	}

	/**
	 * Create an instance of {@link ConfirmAccessPointResponse }
	 *
	 */
	public ConfirmAccessPointResponse createConfirmAccessPointResponse() {
		return new ConfirmAccessPointResponse();
	}

	/**
	 * Create an instance of {@link AccessPointBySerialNumber }
	 *
	 */
	public AccessPointBySerialNumber createAccessPointBySerialNumber() {
		return new AccessPointBySerialNumber();
	}

	/**
	 * Create an instance of {@link GetVersionInfoResponse }
	 *
	 */
	public GetVersionInfoResponse createGetVersionInfoResponse() {
		return new GetVersionInfoResponse();
	}

	/**
	 * Create an instance of {@link RemoveAccessPointResponse }
	 *
	 */
	public RemoveAccessPointResponse createRemoveAccessPointResponse() {
		return new RemoveAccessPointResponse();
	}

	/**
	 * Create an instance of {@link RemoveAccessPoint }
	 *
	 */
	public RemoveAccessPoint createRemoveAccessPoint() {
		return new RemoveAccessPoint();
	}

	/**
	 * Create an instance of {@link RegisterCallback }
	 *
	 */
	public RegisterCallback createRegisterCallback() {
		return new RegisterCallback();
	}

	/**
	 * Create an instance of {@link ModuleVersion }
	 *
	 */
	public ModuleVersion createModuleVersion() {
		return new ModuleVersion();
	}

	/**
	 * Create an instance of {@link GetAccessPointStatus }
	 *
	 */
	public GetAccessPointStatus createGetAccessPointStatus() {
		return new GetAccessPointStatus();
	}

	/**
	 * Create an instance of {@link DisableAccessPointResponse }
	 *
	 */
	public DisableAccessPointResponse createDisableAccessPointResponse() {
		return new DisableAccessPointResponse();
	}

	/**
	 * Create an instance of {@link AddAndConfirmAccessPoint }
	 *
	 */
	public AddAndConfirmAccessPoint createAddAndConfirmAccessPoint() {
		return new AddAndConfirmAccessPoint();
	}

	/**
	 * Create an instance of {@link EndpointParam }
	 *
	 */
	public EndpointParam createEndpointParam() {
		return new EndpointParam();
	}

	/**
	 * Create an instance of {@link VerifyAccessPointOnline }
	 *
	 */
	public VerifyAccessPointOnline createVerifyAccessPointOnline() {
		return new VerifyAccessPointOnline();
	}

	/**
	 * Create an instance of {@link CredentialFormatResponse }
	 *
	 */
	public CredentialFormatResponse createCredentialFormatResponse() {
		return new CredentialFormatResponse();
	}

	/**
	 * Create an instance of {@link ListAccessPointsOnlineResponse }
	 *
	 */
	public ListAccessPointsOnlineResponse createListAccessPointsOnlineResponse() {
		return new ListAccessPointsOnlineResponse();
	}

	/**
	 * Create an instance of {@link ConfirmAccessPoint }
	 *
	 */
	public ConfirmAccessPoint createConfirmAccessPoint() {
		return new ConfirmAccessPoint();
	}

	/**
	 * Create an instance of {@link ListAllAccessPoints }
	 *
	 */
	public ListAllAccessPoints createListAllAccessPoints() {
		return new ListAllAccessPoints();
	}

	/**
	 * Create an instance of {@link ReplaceAccessPointResponse }
	 *
	 */
	public ReplaceAccessPointResponse createReplaceAccessPointResponse() {
		return new ReplaceAccessPointResponse();
	}

	/**
	 * Create an instance of {@link GetAccessPointTypes }
	 *
	 */
	public GetAccessPointTypes createGetAccessPointTypes() {
		return new GetAccessPointTypes();
	}

	/**
	 * Create an instance of {@link ListAccessPointsOnline }
	 *
	 */
	public ListAccessPointsOnline createListAccessPointsOnline() {
		return new ListAccessPointsOnline();
	}

	/**
	 * Create an instance of {@link GetVersionInfo }
	 *
	 */
	public GetVersionInfo createGetVersionInfo() {
		return new GetVersionInfo();
	}

	/**
	 * Create an instance of {@link ClearAccessPoint }
	 *
	 */
	public ClearAccessPoint createClearAccessPoint() {
		return new ClearAccessPoint();
	}

	/**
	 * Create an instance of {@link AddReaderDescription }
	 *
	 */
	public AddReaderDescription createAddReaderDescription() {
		return new AddReaderDescription();
	}

	/**
	 * Create an instance of {@link ReplaceAccessPoint }
	 *
	 */
	public ReplaceAccessPoint createReplaceAccessPoint() {
		return new ReplaceAccessPoint();
	}

	/**
	 * Create an instance of {@link GetSupportedCredentialFormatsResponse }
	 *
	 */
	public GetSupportedCredentialFormatsResponse createGetSupportedCredentialFormatsResponse() {
		return new GetSupportedCredentialFormatsResponse();
	}

	/**
	 * Create an instance of {@link VerifyAccessPointOnlineResponse }
	 *
	 */
	public VerifyAccessPointOnlineResponse createVerifyAccessPointOnlineResponse() {
		return new VerifyAccessPointOnlineResponse();
	}

	/**
	 * Create an instance of {@link LogDataType }
	 *
	 */
	public LogDataType createLogDataType() {
		return new LogDataType();
	}

	/**
	 * Create an instance of {@link AddAndConfirmAccessPointResponse }
	 *
	 */
	public AddAndConfirmAccessPointResponse createAddAndConfirmAccessPointResponse() {
		return new AddAndConfirmAccessPointResponse();
	}

	/**
	 * Create an instance of {@link LogOrigin }
	 *
	 */
	public LogOrigin createLogOrigin() {
		return new LogOrigin();
	}

	/**
	 * Create an instance of {@link VersionInfo }
	 *
	 */
	public VersionInfo createVersionInfo() {
		return new VersionInfo();
	}

	/**
	 * Create an instance of {@link GetSupportedCredentialFormats }
	 *
	 */
	public GetSupportedCredentialFormats createGetSupportedCredentialFormats() {
		return new GetSupportedCredentialFormats();
	}

	/**
	 * Create an instance of {@link CallbackEndpoint }
	 *
	 */
	public CallbackEndpoint createCallbackEndpoint() {
		return new CallbackEndpoint();
	}

	/**
	 * Create an instance of {@link GetStatus }
	 *
	 */
	public GetStatus createGetStatus() {
		return new GetStatus();
	}

	/**
	 * Create an instance of {@link EnableEnhancedMode }
	 *
	 */
	public EnableEnhancedMode createEnableEnhancedMode() {
		return new EnableEnhancedMode();
	}

	/**
	 * Create an instance of {@link EnableAccessPoint }
	 *
	 */
	public EnableAccessPoint createEnableAccessPoint() {
		return new EnableAccessPoint();
	}

	/**
	 * Create an instance of {@link AccessPointAttributes }
	 *
	 */
	public AccessPointAttributes createAccessPointAttributes() {
		return new AccessPointAttributes();
	}

	/**
	 * Create an instance of {@link ClearAccessPointResponse }
	 *
	 */
	public ClearAccessPointResponse createClearAccessPointResponse() {
		return new ClearAccessPointResponse();
	}

	/**
	 * Create an instance of {@link LogEntry }
	 *
	 */
	public LogEntry createLogEntry() {
		return new LogEntry();
	}

	/**
	 * Create an instance of {@link RegisterCallbackResponse }
	 *
	 */
	public RegisterCallbackResponse createRegisterCallbackResponse() {
		return new RegisterCallbackResponse();
	}

	/**
	 * Create an instance of {@link EnableAccessPointResponse }
	 *
	 */
	public EnableAccessPointResponse createEnableAccessPointResponse() {
		return new EnableAccessPointResponse();
	}

	/**
	 * Create an instance of {@link UnRegisterCallback }
	 *
	 */
	public UnRegisterCallback createUnRegisterCallback() {
		return new UnRegisterCallback();
	}

	/**
	 * Create an instance of {@link DisableEnhancedMode }
	 *
	 */
	public DisableEnhancedMode createDisableEnhancedMode() {
		return new DisableEnhancedMode();
	}

	/**
	 * Create an instance of {@link AccessPointType }
	 *
	 */
	public AccessPointType createAccessPointType() {
		return new AccessPointType();
	}

	/**
	 * Create an instance of {@link ListAccessPointsResponse }
	 *
	 */
	public ListAccessPointsResponse createListAccessPointsResponse() {
		return new ListAccessPointsResponse();
	}

	/**
	 * Create an instance of {@link GetStatusResponse }
	 *
	 */
	public GetStatusResponse createGetStatusResponse() {
		return new GetStatusResponse();
	}

	/**
	 * Create an instance of {@link AccessPointAttributeValue }
	 *
	 */
	public AccessPointAttributeValue createAccessPointAttributeValue() {
		return new AccessPointAttributeValue();
	}

	/**
	 * Create an instance of {@link ListCallbackEndpoints }
	 *
	 */
	public ListCallbackEndpoints createListCallbackEndpoints() {
		return new ListCallbackEndpoints();
	}

	/**
	 * Create an instance of {@link EnableEnhancedModeResponse }
	 *
	 */
	public EnableEnhancedModeResponse createEnableEnhancedModeResponse() {
		return new EnableEnhancedModeResponse();
	}

	/**
	 * Create an instance of {@link AccessPoint }
	 *
	 */
	public AccessPoint createAccessPoint() {
		return new AccessPoint();
	}

	/**
	 * Create an instance of {@link ListAccessPoints }
	 *
	 */
	public ListAccessPoints createListAccessPoints() {
		return new ListAccessPoints();
	}

	/**
	 * Create an instance of {@link AccessPointTypes }
	 *
	 */
	public AccessPointTypes createAccessPointTypes() {
		return new AccessPointTypes();
	}

	/**
	 * Create an instance of {@link FindAccessPointBySerialNumber }
	 *
	 */
	public FindAccessPointBySerialNumber createFindAccessPointBySerialNumber() {
		return new FindAccessPointBySerialNumber();
	}

	/**
	 * Create an instance of {@link FindAccessPointBySerialNumberResponse }
	 *
	 */
	public FindAccessPointBySerialNumberResponse createFindAccessPointBySerialNumberResponse() {
		return new FindAccessPointBySerialNumberResponse();
	}

	/**
	 * Create an instance of {@link CallbackEndpoints }
	 *
	 */
	public CallbackEndpoints createCallbackEndpoints() {
		return new CallbackEndpoints();
	}

	/**
	 * Create an instance of {@link LogData }
	 *
	 */
	public LogData createLogData() {
		return new LogData();
	}

	/**
	 * Create an instance of {@link SetAccessPointEndpointParams }
	 *
	 */
	public SetAccessPointEndpointParams createSetAccessPointEndpointParams() {
		return new SetAccessPointEndpointParams();
	}

	/**
	 * Create an instance of {@link GetAccessPointStatusResponse }
	 *
	 */
	public GetAccessPointStatusResponse createGetAccessPointStatusResponse() {
		return new GetAccessPointStatusResponse();
	}

	/**
	 * Create an instance of {@link DisableEnhancedModeResponse }
	 *
	 */
	public DisableEnhancedModeResponse createDisableEnhancedModeResponse() {
		return new DisableEnhancedModeResponse();
	}

	/**
	 * Create an instance of {@link DisableAccessPoint }
	 *
	 */
	public DisableAccessPoint createDisableAccessPoint() {
		return new DisableAccessPoint();
	}

	/**
	 * Create an instance of {@link ListAllAccessPointsResponse }
	 *
	 */
	public ListAllAccessPointsResponse createListAllAccessPointsResponse() {
		return new ListAllAccessPointsResponse();
	}

	/**
	 * Create an instance of {@link SetAccessPointEndpointParamsResponse }
	 *
	 */
	public SetAccessPointEndpointParamsResponse createSetAccessPointEndpointParamsResponse() {
		return new SetAccessPointEndpointParamsResponse();
	}

	/**
	 * Create an instance of {@link GetAccessPointTypesResponse }
	 *
	 */
	public GetAccessPointTypesResponse createGetAccessPointTypesResponse() {
		return new GetAccessPointTypesResponse();
	}

	/**
	 * Create an instance of {@link OnlineSince }
	 *
	 */
	public OnlineSince createOnlineSince() {
		return new OnlineSince();
	}

	/**
	 * Create an instance of {@link AccessPoints }
	 *
	 */
	public AccessPoints createAccessPoints() {
		return new AccessPoints();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetSupportedCredentialFormats }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getSupportedCredentialFormats")
	public JAXBElement<GetSupportedCredentialFormats> createGetSupportedCredentialFormats(
			GetSupportedCredentialFormats value) {
		// A null scope makes this a global element, which matches the default scope of
		// @XmlElementDecl. The class literal is passed because generic types are erased at run
		// time, and JAXB takes the declared type from it. A null value is accepted and yields an
		// element whose isNil() reports true.
		return new JAXBElement<GetSupportedCredentialFormats>(_GetSupportedCredentialFormats_QNAME,
				GetSupportedCredentialFormats.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EnableEnhancedModeResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "enableEnhancedModeResponse")
	public JAXBElement<EnableEnhancedModeResponse> createEnableEnhancedModeResponse(EnableEnhancedModeResponse value) {
		// This wrapper must use the Response constant. _EnableEnhancedMode_QNAME would still
		// compile, but the response would then be written under the request's element name.
		return new JAXBElement<EnableEnhancedModeResponse>(_EnableEnhancedModeResponse_QNAME,
				EnableEnhancedModeResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetAccessPointTypesResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointTypesResponse")
	public JAXBElement<GetAccessPointTypesResponse> createGetAccessPointTypesResponse(GetAccessPointTypesResponse value) {
		return new JAXBElement<GetAccessPointTypesResponse>(_GetAccessPointTypesResponse_QNAME,
				GetAccessPointTypesResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FindAccessPointBySerialNumber }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findAccessPointBySerialNumber")
	public JAXBElement<FindAccessPointBySerialNumber> createFindAccessPointBySerialNumber(
			FindAccessPointBySerialNumber value) {
		return new JAXBElement<FindAccessPointBySerialNumber>(_FindAccessPointBySerialNumber_QNAME,
				FindAccessPointBySerialNumber.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetAccessPointTypes }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointTypes")
	public JAXBElement<GetAccessPointTypes> createGetAccessPointTypes(GetAccessPointTypes value) {
		// The method name is overloaded. Without arguments it returns a bare object; with one
		// argument it wraps that object in an element. JAXB picks element factories by their
		// @XmlElementDecl, not by method name, so the two do not clash.
		return new JAXBElement<GetAccessPointTypes>(_GetAccessPointTypes_QNAME, GetAccessPointTypes.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetAccessPointStatusResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointStatusResponse")
	public JAXBElement<GetAccessPointStatusResponse> createGetAccessPointStatusResponse(
			GetAccessPointStatusResponse value) {
		return new JAXBElement<GetAccessPointStatusResponse>(_GetAccessPointStatusResponse_QNAME,
				GetAccessPointStatusResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EnableAccessPointResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "enableAccessPointResponse")
	public JAXBElement<EnableAccessPointResponse> createEnableAccessPointResponse(EnableAccessPointResponse value) {
		return new JAXBElement<EnableAccessPointResponse>(_EnableAccessPointResponse_QNAME,
				EnableAccessPointResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DisableEnhancedModeResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "disableEnhancedModeResponse")
	public JAXBElement<DisableEnhancedModeResponse> createDisableEnhancedModeResponse(DisableEnhancedModeResponse value) {
		return new JAXBElement<DisableEnhancedModeResponse>(_DisableEnhancedModeResponse_QNAME,
				DisableEnhancedModeResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link RegisterCallback }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "registerCallback")
	public JAXBElement<RegisterCallback> createRegisterCallback(RegisterCallback value) {
		// registerCallback and unRegisterCallback are separate elements. The constant here must be
		// _RegisterCallback_QNAME, whose local name has no prefix.
		return new JAXBElement<RegisterCallback>(_RegisterCallback_QNAME, RegisterCallback.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FindAccessPointBySerialNumberResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "findAccessPointBySerialNumberResponse")
	public JAXBElement<FindAccessPointBySerialNumberResponse> createFindAccessPointBySerialNumberResponse(
			FindAccessPointBySerialNumberResponse value) {
		return new JAXBElement<FindAccessPointBySerialNumberResponse>(_FindAccessPointBySerialNumberResponse_QNAME,
				FindAccessPointBySerialNumberResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ListCallbackEndpointsResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listCallbackEndpointsResponse")
	public JAXBElement<ListCallbackEndpointsResponse> createListCallbackEndpointsResponse(
			ListCallbackEndpointsResponse value) {
		return new JAXBElement<ListCallbackEndpointsResponse>(_ListCallbackEndpointsResponse_QNAME,
				ListCallbackEndpointsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConfirmAccessPointResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "confirmAccessPointResponse")
	public JAXBElement<ConfirmAccessPointResponse> createConfirmAccessPointResponse(ConfirmAccessPointResponse value) {
		return new JAXBElement<ConfirmAccessPointResponse>(_ConfirmAccessPointResponse_QNAME,
				ConfirmAccessPointResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ListAccessPoints }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listAccessPoints")
	public JAXBElement<ListAccessPoints> createListAccessPoints(ListAccessPoints value) {
		// This is the plain listing element, not listAllAccessPoints or listAccessPointsOnline.
		// The type, the class literal and the QName must all name the same one of the three.
		return new JAXBElement<ListAccessPoints>(_ListAccessPoints_QNAME, ListAccessPoints.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SetAccessPointEndpointParamsResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "setAccessPointEndpointParamsResponse")
	public JAXBElement<SetAccessPointEndpointParamsResponse> createSetAccessPointEndpointParamsResponse(
			SetAccessPointEndpointParamsResponse value) {
		return new JAXBElement<SetAccessPointEndpointParamsResponse>(_SetAccessPointEndpointParamsResponse_QNAME,
				SetAccessPointEndpointParamsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetAccessPointStatus }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getAccessPointStatus")
	public JAXBElement<GetAccessPointStatus> createGetAccessPointStatus(GetAccessPointStatus value) {
		return new JAXBElement<GetAccessPointStatus>(_GetAccessPointStatus_QNAME, GetAccessPointStatus.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AddAndConfirmAccessPoint }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addAndConfirmAccessPoint")
	public JAXBElement<AddAndConfirmAccessPoint> createAddAndConfirmAccessPoint(AddAndConfirmAccessPoint value) {
		// addAndConfirmAccessPoint is its own element, separate from confirmAccessPoint. Each has
		// its own type and QName, and neither wrapper can produce the other's element.
		return new JAXBElement<AddAndConfirmAccessPoint>(_AddAndConfirmAccessPoint_QNAME, AddAndConfirmAccessPoint.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link RemoveAccessPointResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAccessPointResponse")
	public JAXBElement<RemoveAccessPointResponse> createRemoveAccessPointResponse(RemoveAccessPointResponse value) {
		return new JAXBElement<RemoveAccessPointResponse>(_RemoveAccessPointResponse_QNAME,
				RemoveAccessPointResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetSupportedCredentialFormatsResponse }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getSupportedCredentialFormatsResponse")
	public JAXBElement<GetSupportedCredentialFormatsResponse> createGetSupportedCredentialFormatsResponse(
			GetSupportedCredentialFormatsResponse value) {
		return new JAXBElement<GetSupportedCredentialFormatsResponse>(_GetSupportedCredentialFormatsResponse_QNAME,
				GetSupportedCredentialFormatsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ListAccessPointsOnline }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listAccessPointsOnline")
	public JAXBElement<ListAccessPointsOnline> createListAccessPointsOnline(ListAccessPointsOnline value) {
		return new JAXBElement<ListAccessPointsOnline>(_ListAccessPointsOnline_QNAME, ListAccessPointsOnline.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetStatusResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getStatusResponse")
	public JAXBElement<GetStatusResponse> createGetStatusResponse(GetStatusResponse value) {
		return new JAXBElement<GetStatusResponse>(_GetStatusResponse_QNAME, GetStatusResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link RemoveAccessPoint }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "removeAccessPoint")
	public JAXBElement<RemoveAccessPoint> createRemoveAccessPoint(RemoveAccessPoint value) {
		// removeAccessPoint, clearAccessPoint and disableAccessPoint are three distinct elements
		// with three distinct types. They differ only in the leading verb of the name, so a
		// mismatched constant is easy to miss.
		return new JAXBElement<RemoveAccessPoint>(_RemoveAccessPoint_QNAME, RemoveAccessPoint.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DisableAccessPoint }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "disableAccessPoint")
	public JAXBElement<DisableAccessPoint> createDisableAccessPoint(DisableAccessPoint value) {
		// The class literal must match the generic type argument. A
		// JAXBElement<DisableAccessPoint> declared with another class would compile but report the
		// wrong declared type to JAXB.
		return new JAXBElement<DisableAccessPoint>(_DisableAccessPoint_QNAME, DisableAccessPoint.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ListAccessPointsOnlineResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listAccessPointsOnlineResponse")
	public JAXBElement<ListAccessPointsOnlineResponse> createListAccessPointsOnlineResponse(
			ListAccessPointsOnlineResponse value) {
		return new JAXBElement<ListAccessPointsOnlineResponse>(_ListAccessPointsOnlineResponse_QNAME,
				ListAccessPointsOnlineResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link RegisterCallbackResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "registerCallbackResponse")
	public JAXBElement<RegisterCallbackResponse> createRegisterCallbackResponse(RegisterCallbackResponse value) {
		return new JAXBElement<RegisterCallbackResponse>(_RegisterCallbackResponse_QNAME,
				RegisterCallbackResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UnRegisterCallback }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "unRegisterCallback")
	public JAXBElement<UnRegisterCallback> createUnRegisterCallback(UnRegisterCallback value) {
		return new JAXBElement<UnRegisterCallback>(_UnRegisterCallback_QNAME, UnRegisterCallback.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ListAllAccessPointsResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listAllAccessPointsResponse")
	public JAXBElement<ListAllAccessPointsResponse> createListAllAccessPointsResponse(ListAllAccessPointsResponse value) {
		return new JAXBElement<ListAllAccessPointsResponse>(_ListAllAccessPointsResponse_QNAME,
				ListAllAccessPointsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DoorServiceRouterException }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "DoorServiceRouterException")
	public JAXBElement<DoorServiceRouterException> createDoorServiceRouterException(DoorServiceRouterException value) {
		// The annotation name keeps the capital D of the QName above. If only one of them changed,
		// JAXB would register one element while this wrapper produced another.
		return new JAXBElement<DoorServiceRouterException>(_DoorServiceRouterException_QNAME,
				DoorServiceRouterException.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ListAllAccessPoints }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listAllAccessPoints")
	public JAXBElement<ListAllAccessPoints> createListAllAccessPoints(ListAllAccessPoints value) {
		return new JAXBElement<ListAllAccessPoints>(_ListAllAccessPoints_QNAME, ListAllAccessPoints.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ListCallbackEndpoints }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listCallbackEndpoints")
	public JAXBElement<ListCallbackEndpoints> createListCallbackEndpoints(ListCallbackEndpoints value) {
		return new JAXBElement<ListCallbackEndpoints>(_ListCallbackEndpoints_QNAME, ListCallbackEndpoints.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DisableAccessPointResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "disableAccessPointResponse")
	public JAXBElement<DisableAccessPointResponse> createDisableAccessPointResponse(DisableAccessPointResponse value) {
		return new JAXBElement<DisableAccessPointResponse>(_DisableAccessPointResponse_QNAME,
				DisableAccessPointResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DisableEnhancedMode }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "disableEnhancedMode")
	public JAXBElement<DisableEnhancedMode> createDisableEnhancedMode(DisableEnhancedMode value) {
		// disableEnhancedMode and enableEnhancedMode differ only in their first word. Both the
		// QName and the annotation here must say "disable".
		return new JAXBElement<DisableEnhancedMode>(_DisableEnhancedMode_QNAME, DisableEnhancedMode.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EnableAccessPoint }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "enableAccessPoint")
	public JAXBElement<EnableAccessPoint> createEnableAccessPoint(EnableAccessPoint value) {
		return new JAXBElement<EnableAccessPoint>(_EnableAccessPoint_QNAME, EnableAccessPoint.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AddAndConfirmAccessPointResponse }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addAndConfirmAccessPointResponse")
	public JAXBElement<AddAndConfirmAccessPointResponse> createAddAndConfirmAccessPointResponse(
			AddAndConfirmAccessPointResponse value) {
		return new JAXBElement<AddAndConfirmAccessPointResponse>(_AddAndConfirmAccessPointResponse_QNAME,
				AddAndConfirmAccessPointResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ClearAccessPointResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "clearAccessPointResponse")
	public JAXBElement<ClearAccessPointResponse> createClearAccessPointResponse(ClearAccessPointResponse value) {
		return new JAXBElement<ClearAccessPointResponse>(_ClearAccessPointResponse_QNAME,
				ClearAccessPointResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ReplaceAccessPointResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "replaceAccessPointResponse")
	public JAXBElement<ReplaceAccessPointResponse> createReplaceAccessPointResponse(ReplaceAccessPointResponse value) {
		return new JAXBElement<ReplaceAccessPointResponse>(_ReplaceAccessPointResponse_QNAME,
				ReplaceAccessPointResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ClearAccessPoint }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "clearAccessPoint")
	public JAXBElement<ClearAccessPoint> createClearAccessPoint(ClearAccessPoint value) {
		return new JAXBElement<ClearAccessPoint>(_ClearAccessPoint_QNAME, ClearAccessPoint.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ListAccessPointsResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "listAccessPointsResponse")
	public JAXBElement<ListAccessPointsResponse> createListAccessPointsResponse(ListAccessPointsResponse value) {
		return new JAXBElement<ListAccessPointsResponse>(_ListAccessPointsResponse_QNAME,
				ListAccessPointsResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link VerifyAccessPointOnlineResponse }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "verifyAccessPointOnlineResponse")
	public JAXBElement<VerifyAccessPointOnlineResponse> createVerifyAccessPointOnlineResponse(
			VerifyAccessPointOnlineResponse value) {
		return new JAXBElement<VerifyAccessPointOnlineResponse>(_VerifyAccessPointOnlineResponse_QNAME,
				VerifyAccessPointOnlineResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link VerifyAccessPointOnline }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "verifyAccessPointOnline")
	public JAXBElement<VerifyAccessPointOnline> createVerifyAccessPointOnline(VerifyAccessPointOnline value) {
		// This is the request element. Its response wrapper,
		// createVerifyAccessPointOnlineResponse, uses the constant with the suffix. Neither one
		// has anything to do with the listAccessPointsOnline elements.
		return new JAXBElement<VerifyAccessPointOnline>(_VerifyAccessPointOnline_QNAME, VerifyAccessPointOnline.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetVersionInfoResponse }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getVersionInfoResponse")
	public JAXBElement<GetVersionInfoResponse> createGetVersionInfoResponse(GetVersionInfoResponse value) {
		return new JAXBElement<GetVersionInfoResponse>(_GetVersionInfoResponse_QNAME, GetVersionInfoResponse.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConfirmAccessPoint }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "confirmAccessPoint")
	public JAXBElement<ConfirmAccessPoint> createConfirmAccessPoint(ConfirmAccessPoint value) {
		// confirmAccessPoint stands alone here. Using _AddAndConfirmAccessPoint_QNAME instead
		// would label a ConfirmAccessPoint with an element that JAXB maps to a different type on
		// reading.
		return new JAXBElement<ConfirmAccessPoint>(_ConfirmAccessPoint_QNAME, ConfirmAccessPoint.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ReplaceAccessPoint }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "replaceAccessPoint")
	public JAXBElement<ReplaceAccessPoint> createReplaceAccessPoint(ReplaceAccessPoint value) {
		// The replace request and its response follow the same suffix rule as every other pair.
		// This wrapper takes the unsuffixed constant.
		return new JAXBElement<ReplaceAccessPoint>(_ReplaceAccessPoint_QNAME, ReplaceAccessPoint.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AddReaderDescriptionResponse }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addReaderDescriptionResponse")
	public JAXBElement<AddReaderDescriptionResponse> createAddReaderDescriptionResponse(
			AddReaderDescriptionResponse value) {
		return new JAXBElement<AddReaderDescriptionResponse>(_AddReaderDescriptionResponse_QNAME,
				AddReaderDescriptionResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SetAccessPointEndpointParams }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "setAccessPointEndpointParams")
	public JAXBElement<SetAccessPointEndpointParams> createSetAccessPointEndpointParams(
			SetAccessPointEndpointParams value) {
		return new JAXBElement<SetAccessPointEndpointParams>(_SetAccessPointEndpointParams_QNAME,
				SetAccessPointEndpointParams.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetStatus }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getStatus")
	public JAXBElement<GetStatus> createGetStatus(GetStatus value) {
		// getStatus is the shortest name in the set. _GetStatusResponse_QNAME and
		// _GetAccessPointStatus_QNAME share its text and must not be used here.
		return new JAXBElement<GetStatus>(_GetStatus_QNAME, GetStatus.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UnRegisterCallbackResponse }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "unRegisterCallbackResponse")
	public JAXBElement<UnRegisterCallbackResponse> createUnRegisterCallbackResponse(UnRegisterCallbackResponse value) {
		return new JAXBElement<UnRegisterCallbackResponse>(_UnRegisterCallbackResponse_QNAME,
				UnRegisterCallbackResponse.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GetVersionInfo }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "getVersionInfo")
	public JAXBElement<GetVersionInfo> createGetVersionInfo(GetVersionInfo value) {
		// getVersionInfo wraps the request type. VersionInfo and ModuleVersion have no element of
		// their own in this class and are built only by their no-argument methods.
		return new JAXBElement<GetVersionInfo>(_GetVersionInfo_QNAME, GetVersionInfo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link EnableEnhancedMode }{@code >}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "enableEnhancedMode")
	public JAXBElement<EnableEnhancedMode> createEnableEnhancedMode(EnableEnhancedMode value) {
		return new JAXBElement<EnableEnhancedMode>(_EnableEnhancedMode_QNAME, EnableEnhancedMode.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link AddReaderDescription }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "addReaderDescription")
	public JAXBElement<AddReaderDescription> createAddReaderDescription(AddReaderDescription value) {
		// Every QName constant above is used by exactly one wrapper method, and every wrapper uses
		// exactly one constant. A new element needs both a constant and an annotated method, with
		// matching namespace, name and type, or JAXB and the wrapper disagree about it.
		return new JAXBElement<AddReaderDescription>(_AddReaderDescription_QNAME, AddReaderDescription.class, null,
				value);
	}

}
