/*
 * Common view of a report page's rows, whatever row subtype it holds.
 */
package com.assaabloy.stg.dsr.support.services.dto;

import java.util.List;

/**
 * A report's rows, as the save and export formats read them.
 */
public interface IReportList {

	List<? extends GenericDTO> getDTOList();
}
