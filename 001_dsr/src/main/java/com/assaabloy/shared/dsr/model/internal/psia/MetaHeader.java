/*
 * Holds the header fields of a PSIA event, which are set one by one through setters, and compares
 * headers by value. equals and hashCode read every field and dereference all reference fields, so
 * both expect each field to be set before a header is compared or hashed.
 */
package com.assaabloy.shared.dsr.model.internal.psia;

import com.assaabloy.shared.dsr.model.util.ValueObject;

import java.util.GregorianCalendar;

/**
 * Meta header of a PSIA event.
 */
public class MetaHeader extends ValueObject {
	private float metaVersion;

	private String metaId;

	private String metaSourceId;

	private long metaSourceLocalId;

	private GregorianCalendar metaTime;

	private Integer metaPriority;

	private String metaReference;

	private static final int AUTO_GENERATED_MAGIC_NUMBER = 31;
	private static final int BYTE4 = 32;
	private static final long serialVersionUID = 5702827510105165873L;

	public float getMetaVersion() {
		return metaVersion;
	}

	public void setMetaVersion(float metaVersion) {
		this.metaVersion = metaVersion;
	}

	public String getMetaId() {
		return metaId;
	}

	public void setMetaId(String metaId) {
		this.metaId = metaId;
	}

	public String getMetaSourceId() {
		return metaSourceId;
	}

	public void setMetaSourceId(String metaSourceId) {
		this.metaSourceId = metaSourceId;
	}

	public long getMetaSourceLocalId() {
		return metaSourceLocalId;
	}

	public void setMetaSourceLocalId(long metaSourceLocalId) {
		this.metaSourceLocalId = metaSourceLocalId;
	}

	public GregorianCalendar getMetaTime() {
		return metaTime;
	}

	public void setMetaTime(GregorianCalendar metaTime) {
		this.metaTime = metaTime;
	}

	public Integer getMetaPriority() {
		return metaPriority;
	}

	public void setMetaPriority(Integer metaPriority) {
		this.metaPriority = metaPriority;
	}

	public String getMetaReference() {
		return metaReference;
	}

	public void setMetaReference(String metaReference) {
		this.metaReference = metaReference;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof MetaHeader))
			return false;

		MetaHeader comparedMetaHeader = (MetaHeader) o;

		// Compares priorities by int value, not by Integer identity.
		if (metaPriority.intValue() != comparedMetaHeader.metaPriority.intValue())
			return false;
		if (metaSourceLocalId != comparedMetaHeader.metaSourceLocalId)
			return false;
		// Float.compare treats NaN as equal to itself and tells 0.0f apart from -0.0f.
		if (Float.compare(comparedMetaHeader.metaVersion, metaVersion) != 0)
			return false;
		if (!metaId.equals(comparedMetaHeader.metaId))
			return false;
		if (!metaReference.equals(comparedMetaHeader.metaReference))
			return false;
		if (!metaSourceId.equals(comparedMetaHeader.metaSourceId))
			return false;
		// Last check: the times must be equal as calendars, which compares their settings as well
		// as the instant.
		return metaTime.equals(comparedMetaHeader.metaTime);

	}

	@Override
	public int hashCode() {

		int result;
		// Zero of either sign contributes 0, and any other version contributes its raw bits.
		// Headers that are equal share the same version bits, so their hashes match.
		result = metaVersion != +0.0f ? Float.floatToIntBits(metaVersion) : 0;
		result = 31 * result + metaId.hashCode();
		result = 31 * result + metaSourceId.hashCode();
		// Folds the high 32 bits into the low ones, so for example 1L << 32 contributes 1.
		result = 31 * result + (int) (metaSourceLocalId ^ (metaSourceLocalId >>> 32));
		result = 31 * result + metaTime.hashCode();
		// Unboxes the priority and adds its int value directly.
		result = 31 * result + metaPriority;
		result = 31 * result + metaReference.hashCode();
		return result;
	}

}
