package com.assaabloy.stg.dsr.support.services.generated;

import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareProgramType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="readerFirmwareProgramType" type="readerFirmwareProgramType"/>
 *         &lt;element name="readerFirmwareProgrammingfile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="readerFirmwareProgrammingfileR7" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="readerFirmwareProgrammingfileR8" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="readerFirmwareProgrammingfileIN120" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="readerFirmwareProgrammingfilePN" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="readerFirmwareProgrammingfilePX" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bleReaderFirmwareProgrammingfile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="readerFirmwareLoaderfile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"readerFirmwareProgramType", "readerFirmwareProgrammingfile",
        "readerFirmwareProgrammingfileR7", "readerFirmwareProgrammingfileR8", "readerFirmwareProgrammingfileIN120",
        "readerFirmwareProgrammingfilePN", "readerFirmwareProgrammingfilePX", "bleReaderFirmwareProgrammingfile",
        "readerFirmwareLoaderfile"})
@XmlRootElement(name = "readerFirmwareProgrammingTask")
public class ReaderFirmwareProgrammingTask {

    // This is the only required child, and every file field after it is optional. required = true
    // is not enforced on read unless a schema is set, so this can still be null.
    @XmlElement(required = true)
    protected ReaderFirmwareProgramType readerFirmwareProgramType;
    // Absent elements leave these fields null, not empty strings. Element names are taken from the
    // field names verbatim, including the lowercase "file" in "Programmingfile", so renaming any
    // field breaks binding with existing XML.
    protected String readerFirmwareProgrammingfile;
    // The R7, R8, IN120, PN and PX variants are separate optional elements. None is derived from
    // another, and any mix of them may be present or absent.
    protected String readerFirmwareProgrammingfileR7;
    protected String readerFirmwareProgrammingfileR8;
    protected String readerFirmwareProgrammingfileIN120;
    protected String readerFirmwareProgrammingfilePN;
    protected String readerFirmwareProgrammingfilePX;
    protected String bleReaderFirmwareProgrammingfile;
    // Written last because it ends propOrder. The schema sequence fixes element order, so
    // reordering propOrder makes the output disagree with it.
    protected String readerFirmwareLoaderfile;

    /**
     * Gets the value of the readerFirmwareProgramType property.
     *
     * @return possible object is
     * {@link ReaderFirmwareProgramType }
     */
    public ReaderFirmwareProgramType getReaderFirmwareProgramType() {
        return readerFirmwareProgramType;
    }

    /**
     * Sets the value of the readerFirmwareProgramType property.
     *
     * @param value allowed object is
     *              {@link ReaderFirmwareProgramType }
     */
    public void setReaderFirmwareProgramType(ReaderFirmwareProgramType value) {
        this.readerFirmwareProgramType = value;
    }

    /**
     * Gets the value of the readerFirmwareProgrammingfile property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReaderFirmwareProgrammingfile() {
        // Returns null when the element is absent. Each file getter must be checked on its own,
        // since the fields are set independently.
        return readerFirmwareProgrammingfile;
    }

    /**
     * Sets the value of the readerFirmwareProgrammingfile property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReaderFirmwareProgrammingfile(String value) {
        this.readerFirmwareProgrammingfile = value;
    }

    /**
     * Gets the value of the readerFirmwareProgrammingfileR7 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReaderFirmwareProgrammingfileR7() {
        return readerFirmwareProgrammingfileR7;
    }

    /**
     * Sets the value of the readerFirmwareProgrammingfileR7 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReaderFirmwareProgrammingfileR7(String value) {
        this.readerFirmwareProgrammingfileR7 = value;
    }

    /**
     * Gets the value of the readerFirmwareProgrammingfileR8 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReaderFirmwareProgrammingfileR8() {
        return readerFirmwareProgrammingfileR8;
    }

    /**
     * Sets the value of the readerFirmwareProgrammingfileR8 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReaderFirmwareProgrammingfileR8(String value) {
        this.readerFirmwareProgrammingfileR8 = value;
    }

    /**
     * Gets the value of the readerFirmwareProgrammingfileIN120 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReaderFirmwareProgrammingfileIN120() {
        return readerFirmwareProgrammingfileIN120;
    }

    /**
     * Sets the value of the readerFirmwareProgrammingfileIN120 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReaderFirmwareProgrammingfileIN120(String value) {
        this.readerFirmwareProgrammingfileIN120 = value;
    }

    /**
     * Gets the value of the readerFirmwareProgrammingfilePN property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReaderFirmwareProgrammingfilePN() {
        return readerFirmwareProgrammingfilePN;
    }

    /**
     * Sets the value of the readerFirmwareProgrammingfilePN property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReaderFirmwareProgrammingfilePN(String value) {
        this.readerFirmwareProgrammingfilePN = value;
    }

    /**
     * Gets the value of the readerFirmwareProgrammingfilePX property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReaderFirmwareProgrammingfilePX() {
        return readerFirmwareProgrammingfilePX;
    }

    /**
     * Sets the value of the readerFirmwareProgrammingfilePX property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReaderFirmwareProgrammingfilePX(String value) {
        this.readerFirmwareProgrammingfilePX = value;
    }

    /**
     * Gets the value of the bleReaderFirmwareProgrammingfile property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBleReaderFirmwareProgrammingfile() {
        return bleReaderFirmwareProgrammingfile;
    }

    /**
     * Sets the value of the bleReaderFirmwareProgrammingfile property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBleReaderFirmwareProgrammingfile(String value) {
        this.bleReaderFirmwareProgrammingfile = value;
    }

    /**
     * Gets the value of the readerFirmwareLoaderfile property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReaderFirmwareLoaderfile() {
        // Null when no readerFirmwareLoaderfile element was read. It is independent of the
        // programming file fields.
        return readerFirmwareLoaderfile;
    }

    /**
     * Sets the value of the readerFirmwareLoaderfile property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReaderFirmwareLoaderfile(String value) {
        this.readerFirmwareLoaderfile = value;
    }

}
