package com.assaabloy.stg.dsr.support.services.generated;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for this package.
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ReaderFirmwareUpgradeExecution }
     */
    public ReaderFirmwareUpgradeExecution createReaderFirmwareUpgradeExecution() {
        // Each factory method returns a bare instance with every field null. Lists appear only
        // when their getters are first called.
        return new ReaderFirmwareUpgradeExecution();
    }

    /**
     * Create an instance of {@link DebugTables }
     */
    public DebugTables createDebugTables() {
        return new DebugTables();
    }

    /**
     * Create an instance of {@link ReaderFirmwareVersion }
     */
    public ReaderFirmwareVersion createReaderFirmwareVersion() {
        return new ReaderFirmwareVersion();
    }

    /**
     * Create an instance of {@link ReaderFirmwareUpgradeConfig }
     */
    public ReaderFirmwareUpgradeConfig createReaderFirmwareUpgradeConfig() {
        return new ReaderFirmwareUpgradeConfig();
    }

    /**
     * Create an instance of {@link ReaderFirmwareUpgradeExecutions }
     */
    public ReaderFirmwareUpgradeExecutions createReaderFirmwareUpgradeExecutions() {
        return new ReaderFirmwareUpgradeExecutions();
    }

    /**
     * Create an instance of {@link ReaderFirmwareVersions }
     */
    public ReaderFirmwareVersions createReaderFirmwareVersions() {
        return new ReaderFirmwareVersions();
    }

    /**
     * Create an instance of {@link ReaderFirmwareProgrammingTask }
     */
    public ReaderFirmwareProgrammingTask createReaderFirmwareProgrammingTask() {
        return new ReaderFirmwareProgrammingTask();
    }

    /**
     * Create an instance of {@link DebugTables.DebugTable.SelectSubquery }
     */
    public DebugTables.DebugTable.SelectSubquery createDebugTablesDebugTableSelectSubquery() {
        // The new subquery has query and parameter both null. If they stay null, marshalling omits
        // them and the output fails the schema, which requires both.
        return new DebugTables.DebugTable.SelectSubquery();
    }

    /**
     * Create an instance of {@link DebugTables.DebugTable }
     */
    public DebugTables.DebugTable createDebugTablesDebugTable() {
        // The new table has both create queries null. Both are required by the schema, so
        // marshalling the table without them yields output that fails validation.
        return new DebugTables.DebugTable();
    }

}
