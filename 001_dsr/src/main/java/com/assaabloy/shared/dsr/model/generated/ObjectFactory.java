package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace and local name of the logEntry root element. Changing either changes the element
     * name written and expected on the wire.
     */
    private final static QName _LogEntry_QNAME = new QName("com.assaabloy.shared.dsr.serviceendpoint", "logEntry");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.assaabloy.shared.dsr.model.generated
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DeviceSpecificCommandType }
     * 
     */
    public DeviceSpecificCommandType createDeviceSpecificCommandType() {
        // Each create method returns a new, empty instance with no fields preset. List properties
        // stay null until their getters are called.
        return new DeviceSpecificCommandType();
    }

    /**
     * Create an instance of {@link LogOrigin }
     * 
     */
    public LogOrigin createLogOrigin() {
        return new LogOrigin();
    }

    /**
     * Create an instance of {@link DayPeriod }
     * 
     */
    public DayPeriod createDayPeriod() {
        return new DayPeriod();
    }

    /**
     * Create an instance of {@link LocalTime }
     * 
     */
    public LocalTime createLocalTime() {
        return new LocalTime();
    }

    /**
     * Create an instance of {@link DateTimePeriod }
     * 
     */
    public DateTimePeriod createDateTimePeriod() {
        return new DateTimePeriod();
    }

    /**
     * Create an instance of {@link DayException }
     * 
     */
    public DayException createDayException() {
        return new DayException();
    }

    /**
     * Create an instance of {@link DayExceptionGroup }
     * 
     */
    public DayExceptionGroup createDayExceptionGroup() {
        return new DayExceptionGroup();
    }

    /**
     * Create an instance of {@link LocalDate }
     * 
     */
    public LocalDate createLocalDate() {
        return new LocalDate();
    }

    /**
     * Create an instance of {@link AccessPointAttributes }
     * 
     */
    public AccessPointAttributes createAccessPointAttributes() {
        return new AccessPointAttributes();
    }

    /**
     * Create an instance of {@link AccessPointMode }
     * 
     */
    public AccessPointMode createAccessPointMode() {
        return new AccessPointMode();
    }

    /**
     * Create an instance of {@link AccessPointType }
     * 
     */
    public AccessPointType createAccessPointType() {
        return new AccessPointType();
    }

    /**
     * Create an instance of {@link EndpointParam }
     * 
     */
    public EndpointParam createEndpointParam() {
        return new EndpointParam();
    }

    /**
     * Create an instance of {@link AccessPoint }
     * 
     */
    public AccessPoint createAccessPoint() {
        return new AccessPoint();
    }

    /**
     * Create an instance of {@link DsrUUID }
     * 
     */
    public DsrUUID createDsrUUID() {
        return new DsrUUID();
    }

    /**
     * Create an instance of {@link Credential }
     * 
     */
    public Credential createCredential() {
        return new Credential();
    }

    /**
     * Create an instance of {@link TimePeriod }
     * 
     */
    public TimePeriod createTimePeriod() {
        return new TimePeriod();
    }

    /**
     * Create an instance of {@link User }
     * 
     */
    public User createUser() {
        return new User();
    }

    /**
     * Create an instance of {@link LocalDateTime }
     * 
     */
    public LocalDateTime createLocalDateTime() {
        return new LocalDateTime();
    }

    /**
     * Create an instance of {@link AccessPointAttributeValue }
     * 
     */
    public AccessPointAttributeValue createAccessPointAttributeValue() {
        return new AccessPointAttributeValue();
    }

    /**
     * Create an instance of {@link CredentialValue }
     * 
     */
    public CredentialValue createCredentialValue() {
        return new CredentialValue();
    }

    /**
     * Create an instance of {@link Schedule }
     * 
     */
    public Schedule createSchedule() {
        return new Schedule();
    }

    /**
     * Create an instance of {@link LogDataType }
     * 
     */
    public LogDataType createLogDataType() {
        return new LogDataType();
    }

    /**
     * Create an instance of {@link DeviceSpecificCommandPayload }
     * 
     */
    public DeviceSpecificCommandPayload createDeviceSpecificCommandPayload() {
        return new DeviceSpecificCommandPayload();
    }

    /**
     * Create an instance of {@link LogEntry }
     * 
     */
    public LogEntry createLogEntry() {
        // This shares its name with createLogEntry(LogEntry). This one builds the bare object,
        // while the other wraps one in a JAXBElement.
        return new LogEntry();
    }

    /**
     * Create an instance of {@link LogEntry.LogData }
     * 
     */
    public LogEntry.LogData createLogEntryLogData() {
        // LogData is a nested anonymous type, so the method name joins both class names.
        return new LogEntry.LogData();
    }

    /**
     * Create an instance of {@link Authorization }
     * 
     */
    public Authorization createAuthorization() {
        return new Authorization();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LogEntry }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "com.assaabloy.shared.dsr.serviceendpoint", name = "logEntry")
    public JAXBElement<LogEntry> createLogEntry(LogEntry value) {
        // LogEntry has no @XmlRootElement, so wrap it with this method to marshal it as a document
        // root. The null scope makes logEntry a global element rather than one local to another
        // type.
        return new JAXBElement<LogEntry>(_LogEntry_QNAME, LogEntry.class, null, value);
    }

}
