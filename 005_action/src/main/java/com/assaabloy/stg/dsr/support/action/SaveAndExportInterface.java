package com.assaabloy.stg.dsr.support.action;

import com.assaabloy.stg.dsr.support.services.dto.IReportList;
import com.lowagie.text.DocumentException;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

/**
 * This interface defines operations for various functionalities of Report
 * component. According to request it generates Report file in various formats
 * and returns file in form of inputStream.
 * 
 * 
 */
public interface SaveAndExportInterface {

	/**
	 * Method to export report file in various format {XML,CSV,FIXED_WIDTH}
	 * and returns file in form of inputStream
	 * 
	 * @param file
	 * @param activityDTOList
	 * @param activityType
	 * @return
	 * @throws DocumentException
	 * @throws ParserConfigurationException
	 * @throws TransformerFactoryConfigurationError
	 * @throws TransformerException
	 * @throws IOException
	 */
	public InputStream exportAs(FileType file, IReportList activityDTOList,
			String activityType) throws DocumentException,
			ParserConfigurationException, TransformerFactoryConfigurationError,
			TransformerException, IOException;

	/**
	 * Method to save report file in various format {PDF,HTML} and returns file
	 * in form of inputStream
	 * 
	 * @param file
	 * @param activityDTOList
	 * @param activityType
	 * @return
	 * @throws DocumentException
	 */
	public InputStream saveAs(FileType file, IReportList activityDTOList,
			String activityType) throws DocumentException;
}
