package com.assaabloy.stg.dsr.support.services.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="debugTable" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="createQuerySqlServer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="createQueryPostgresServer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="encryptedColumn" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *                   &lt;element name="excludedColumn" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *                   &lt;element name="selectSubquery" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="query" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="parameter" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *                 &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"debugTable"})
@XmlRootElement(name = "debugTables")
public class DebugTables {

    // With no @XmlElement, the element name defaults to the field name, so each repeated
    // debugTable element becomes one entry. Renaming the field renames the element in the XML.
    protected List<DebugTable> debugTable;

    /**
     * Gets the value of the debugTable property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the debugTable property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDebugTable().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DebugTable }
     *
     *
     */
    public List<DebugTable> getDebugTable() {
        // Lazy creation makes an absent list and an empty list look the same to callers. Both come
        // back empty, never null.
        if (debugTable == null) {
            debugTable = new ArrayList<>();
        }
        return this.debugTable;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="createQuerySqlServer" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="createQueryPostgresServer" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="encryptedColumn" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element name="excludedColumn" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element name="selectSubquery" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="query" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="parameter" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"createQuerySqlServer", "createQueryPostgresServer", "encryptedColumn",
            "excludedColumn", "selectSubquery"})
    public static class DebugTable {

        // required = true shapes the schema and the output only. Without a schema set on the
        // unmarshaller, a document lacking this element still loads and leaves the field null.
        @XmlElement(required = true)
        protected String createQuerySqlServer;
        // Same rule as the SQL Server query: it is required in the schema, but it can still be
        // null after unmarshalling if the element is missing.
        @XmlElement(required = true)
        protected String createQueryPostgresServer;
        // Element names default to these field names, so the XML repeats singular encryptedColumn
        // and excludedColumn elements, one string per element.
        protected List<String> encryptedColumn;
        protected List<String> excludedColumn;
        // Optional, and null when the element is absent, so check it before reading its query or
        // parameter.
        protected SelectSubquery selectSubquery;
        // Bound as an attribute of debugTable rather than as a child element. It is optional, so
        // it may be null.
        @XmlAttribute(name = "name")
        protected String name;

        /**
         * Gets the value of the createQuerySqlServer property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCreateQuerySqlServer() {
            // Returns null if the element was missing from the input, since required = true is not
            // checked on read.
            return createQuerySqlServer;
        }

        /**
         * Sets the value of the createQuerySqlServer property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setCreateQuerySqlServer(String value) {
            this.createQuerySqlServer = value;
        }

        /**
         * Gets the value of the createQueryPostgresServer property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCreateQueryPostgresServer() {
            return createQueryPostgresServer;
        }

        /**
         * Sets the value of the createQueryPostgresServer property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setCreateQueryPostgresServer(String value) {
            this.createQueryPostgresServer = value;
        }

        /**
         * Gets the value of the encryptedColumn property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the encryptedColumn property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEncryptedColumn().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         *
         *
         */
        public List<String> getEncryptedColumn() {
            // Returns the live list, never null. Strings added here are written as encryptedColumn
            // elements on the next marshal.
            if (encryptedColumn == null) {
                encryptedColumn = new ArrayList<>();
            }
            return this.encryptedColumn;
        }

        /**
         * Gets the value of the excludedColumn property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the excludedColumn property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getExcludedColumn().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         *
         *
         */
        public List<String> getExcludedColumn() {
            // Same lazy pattern. An empty list means no excludedColumn elements were read or
            // added.
            if (excludedColumn == null) {
                excludedColumn = new ArrayList<>();
            }
            return this.excludedColumn;
        }

        /**
         * Gets the value of the selectSubquery property.
         *
         * @return possible object is
         * {@link SelectSubquery }
         */
        public SelectSubquery getSelectSubquery() {
            return selectSubquery;
        }

        /**
         * Sets the value of the selectSubquery property.
         *
         * @param value allowed object is
         *              {@link SelectSubquery }
         */
        public void setSelectSubquery(SelectSubquery value) {
            this.selectSubquery = value;
        }

        /**
         * Gets the value of the name property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getName() {
            // Null when the debugTable element carries no name attribute.
            return name;
        }

        /**
         * Sets the value of the name property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setName(String value) {
            this.name = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         * <p>The following schema fragment specifies the expected content contained within this class.
         *
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element name="query" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="parameter" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"query", "parameter"})
        public static class SelectSubquery {

            // query and parameter are both required in the schema. A SelectSubquery built in code
            // or read without schema validation can still hold null in either.
            @XmlElement(required = true)
            protected String query;
            @XmlElement(required = true)
            protected String parameter;

            /**
             * Gets the value of the query property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getQuery() {
                // Null when a subquery was read without validation and had no query element.
                return query;
            }

            /**
             * Sets the value of the query property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setQuery(String value) {
                this.query = value;
            }

            /**
             * Gets the value of the parameter property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getParameter() {
                return parameter;
            }

            /**
             * Sets the value of the parameter property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setParameter(String value) {
                this.parameter = value;
            }

        }

    }

}
