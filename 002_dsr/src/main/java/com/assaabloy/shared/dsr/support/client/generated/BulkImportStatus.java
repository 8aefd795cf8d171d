/*
 * Describes the state of one bulk import file: its name and import type, upload and processing
 * times, a reason string, a retry count, a status and a numeric id. JAXB binds the fields
 * directly, and the three Calendar times pass through Adapter1 as XML dateTime strings. No element
 * is marked required, so any field may come back absent.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bulkImportStatus", propOrder = {
        "fileName",
        "importType",
        "processingEndTime",
        "processingStartTime",
        "reason",
        "retryCount",
        "status",
        "statusId",
        "uploadTime"
})
public class BulkImportStatus {

    protected String fileName;
    protected BulkImportType importType;
    // Each time field uses the same adapter set-up. When an element is absent the field stays
    // null, so callers must check it before use.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar processingEndTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar processingStartTime;
    protected String reason;
    // retryCount and statusId are primitives, so an absent element reads as 0 and cannot be told
    // apart from a real zero.
    protected int retryCount;
    protected BulkImportFileStatus status;
    protected long statusId;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar uploadTime;


	public String getFileName() {
		return fileName;
	}

	public void setFileName(String value) {
		this.fileName = value;
	}

	public BulkImportType getImportType() {
		return importType;
	}

	public void setImportType(BulkImportType value) {
		this.importType = value;
	}


    public Calendar getProcessingEndTime() {
        return processingEndTime;
    }


    public void setProcessingEndTime(Calendar value) {
        this.processingEndTime = value;
    }

    public Calendar getProcessingStartTime() {
        return processingStartTime;
    }

    public void setProcessingStartTime(Calendar value) {
        this.processingStartTime = value;
    }


    public String getReason() {
        return reason;
    }


    public void setReason(String value) {
        this.reason = value;
    }


    public int getRetryCount() {
        return retryCount;
    }


    public void setRetryCount(int value) {
        this.retryCount = value;
    }


    // status holds a BulkImportFileStatus and importType a BulkImportType, and both bind by
    // constant name.
    public BulkImportFileStatus getStatus() {
        return status;
    }


    public void setStatus(BulkImportFileStatus value) {
        this.status = value;
    }


    public long getStatusId() {
        return statusId;
    }


    public void setStatusId(long value) {
        this.statusId = value;
    }


    public Calendar getUploadTime() {
        return uploadTime;
    }


    public void setUploadTime(Calendar value) {
        this.uploadTime = value;
    }

}
