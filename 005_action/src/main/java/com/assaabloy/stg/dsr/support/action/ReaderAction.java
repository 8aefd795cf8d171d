/*
 * Handles reader firmware work for a Struts web UI: uploading reader files, listing stored files,
 * building upgrade data for eligible access points, and starting upgrades for a selection posted
 * back as JSON. Struts injects the servlet request and the parallel upload arrays through the
 * setters before the action methods run. The load method fills the access point list, then a
 * display-version map from it, then an execution map from that, and the same three structures come
 * back in the save request. Every failure path logs, stores an ERROR response and returns ERROR
 * instead of rethrowing, except the multipart check.
 */
package com.assaabloy.stg.dsr.support.action;

import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareInfo;
import com.assaabloy.stg.commons.collections.Pair;
import com.assaabloy.stg.dsr.file.IOUtils;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareDisplayVersion;
import com.assaabloy.stg.dsr.support.model.ReaderFirmwareUpgradeExecution;
import com.assaabloy.stg.dsr.support.services.AccessPointService;
import com.assaabloy.stg.dsr.support.services.ReaderFirmwareUpgradeService;
import com.assaabloy.stg.dsr.support.services.dto.AccessPointDetails;
import com.assaabloy.stg.dsr.support.services.dto.FileDetailDto;
import com.assaabloy.stg.dsr.support.services.dto.Response;
import com.assaabloy.stg.dsr.support.services.exception.ReaderConfigurationException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.opensymphony.xwork2.ActionSupport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JSONSerializer;

import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.springframework.beans.factory.annotation.Autowired;

public class ReaderAction extends ActionSupport implements
		ServletRequestAware {

	private static final Log LOGGER = LogFactory.getLog(ReaderAction.class);

	private static final long serialVersionUID = 8405556134787535537L;

	/**
	 * Injected by Struts through setServletRequest; both the upload and the save methods read it,
	 * so they need that injection to have happened first.
	 */
	private HttpServletRequest request;

	private List<AccessPointDetails> accessPointDetailsList;

	/**
	 * Filled only from the posted JSON, then pruned in place by
	 * filterReaderFirmwareUpgradeExecution.
	 */
	private List<String> selectedAccessPointIdList;
	
	@Autowired
	private ReaderFirmwareUpgradeService readerFirmwareUpgradeService;

	@Autowired
	private AccessPointService accessPointService;

	private List<FileDetailDto> readerFilesList;

	private List<String> firmwareVersionList;
	
	private Map<String, Pair<ReaderFirmwareInfo,List<ReaderFirmwareDisplayVersion>>> readerFirmwareDisplayVersion;
	
	/**
	 * Looked up by the same ids that appear in selectedLockList, and each value pairs the reader
	 * info with its candidate upgrade tasks.
	 */
	private Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareUpgradeExecution>>> readerFirmwareUpgradeExecution;

	/**
	 * Assigned only on failure paths, always with status ERROR.
	 */
	private Response response;
	
	private String firmware;
	
	private String readerModel;
	
	private List<FileDetailDto> fileUploadResponses;
	
	/**
	 * Parallel to upload: entry i names the file at upload[i]. The loop runs over upload.length,
	 * so this array must be at least as long.
	 */
	private String[] uploadFileName;

	private File[] upload;

	/**
	 * Chooses the save path: true sends firmware tasks, false sends the selected firmware file to
	 * the readers.
	 */
	private boolean isReaderUpgrade; 
	
	public List<AccessPointDetails> getAccessPointDetailsList() {
		return accessPointDetailsList;
	}

	public void setAccessPointDetailsList(
			List<AccessPointDetails> accessPointDetailsList) {
		this.accessPointDetailsList = accessPointDetailsList;
	}

	public List<FileDetailDto> getReaderFilesList() {
		return readerFilesList;
	}  
 
	public void setReaderFilesList(List<FileDetailDto> readerFilesList) {
		this.readerFilesList = readerFilesList;
	}

	public Map<String, Pair<ReaderFirmwareInfo,List<ReaderFirmwareUpgradeExecution>>> getReaderFirmwareUpgradeExecution() {
		return readerFirmwareUpgradeExecution;
	}
	 
	public void setReaderFirmwareUpgradeExecution(Map<String, Pair<ReaderFirmwareInfo,List<ReaderFirmwareUpgradeExecution>>> readerFirmwareUpgradeExecution) {
		this.readerFirmwareUpgradeExecution = readerFirmwareUpgradeExecution;
	}

	public Map<String, Pair<ReaderFirmwareInfo,List<ReaderFirmwareDisplayVersion>>> getReaderFirmwareDisplayVersion() {
		return readerFirmwareDisplayVersion;
	}

	public void setReaderFirmwareDisplayVersion(
			Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareDisplayVersion>>> readerFirmwareDisplayVersion) {
		this.readerFirmwareDisplayVersion = readerFirmwareDisplayVersion;
	}

	public List<String> getFirmwareVersionList() {
		return firmwareVersionList;
	}
	
	public void setFirmwareVersionList(List<String> firmwareVersionList) {
		this.firmwareVersionList = firmwareVersionList;
	}

	public List<FileDetailDto> getFileUploadResponses() {
		return fileUploadResponses;
	}

	public void setFileUploadResponses(List<FileDetailDto> fileUploadResponses) {
		this.fileUploadResponses = fileUploadResponses;
	}

	public String[] getUploadFileName() {
		return uploadFileName;
	}

	public void setUploadFileName(String[] uploadFileName) { 
		this.uploadFileName = uploadFileName;
	}

	public File[] getUpload() {
		return upload;
	}

	public void setUpload(File[] upload) { 
		this.upload = upload;
	}

	public boolean isReaderUpgrade() {
		return isReaderUpgrade;
	}

	public void setReaderUpgrade(boolean isReaderUpgrade) {
		this.isReaderUpgrade = isReaderUpgrade;
	}

	public String viewReaderFileUploadTab() {
		return SUCCESS;
	}

	public String viewReaderFileUpdateTab() {
		return SUCCESS;
	}
	
	public String uploadReaderFilesToServer(){
		
		// Rejected before touching the upload arrays; this exception is not one of the caught
		// types, so it escapes the action instead of producing ERROR.
		if (!ServletFileUpload.isMultipartContent(request)) {
            throw new IllegalArgumentException("Request is not multipart, "
                    + "please 'multipart/form-data' enctype for your form.");
        }
		try{
			// Recreated on each call. An entry is added before its file is sent to the service, so
			// after a service failure the list includes the failing file, while a read or name
			// failure stops before adding it.
			fileUploadResponses = new ArrayList<>();
			for (int i = 0; i < upload.length; i++) { 
				byte[] bytes = IOUtils.getBytes(upload[i]); 
				// Only the base name is kept and passed on, so client-side directory parts never
				// reach the service.
				String name = baseFileName(uploadFileName[i]);
				FileDetailDto fileUploadDto = new FileDetailDto(name, bytes.length);  
				fileUploadResponses.add(fileUploadDto);
				// Files are sent one at a time, so files sent before a failure are not rolled
				// back.
				readerFirmwareUpgradeService.uploadReaderFilesOnServer(name, bytes);
			}
		} catch (ReaderConfigurationException e) {
			response = new Response(Response.StatusType.ERROR,"Exception occurred while uploading data to server", e);
			LOGGER.error("Exception occurred while uploading data to server",e);
			return ERROR;
		} catch (IOException e) {
			response = new Response(Response.StatusType.ERROR,"Exception occurred while uploading data to server", e);
			LOGGER.error("Exception occurred while uploading data to server",e);
			return ERROR;
		}
		
		
		return SUCCESS;
	}
	
	/**
	 * Keeps the text after the last '/' or '\', whichever comes later. For example "C:\fw\r.bin"
	 * gives "r.bin", while "dir/" gives "" and throws. A null name becomes "" and also throws, as
	 * do "." and "..".
	 */
	private static String baseFileName(String fileName) throws IOException {
		String name = fileName == null ? "" : fileName;
		int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		name = name.substring(separator + 1);
		if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
			throw new IOException("Invalid upload file name: " + fileName);
		}
		return name;
	}
	
	/**
	 * Fills readerFilesList with the files the service finds. On failure the response carries no
	 * cause.
	 */
	public String loadReaderFilesUploadData() {  
		try {
			setReaderFilesList(readerFirmwareUpgradeService.getReaderFilesOnDirectory());
		} catch (ReaderConfigurationException radioFirmwareUpgradeException) {
			LOGGER.error("Exception occurred while retrieving radio firmware",
					radioFirmwareUpgradeException);
			response = new Response(Response.StatusType.ERROR, 
					"Error while loading certificates from the system", null);
			return ERROR;
		}
		return SUCCESS;
	}

	public String loadReaderFirmwareUpgradeData() {
		try {
			// The order matters: each later step reads a field set by the step before it. The
			// display map is built from the filtered list, and the execution map is built from the
			// display map.
			setFirmwareVersionList(readerFirmwareUpgradeService.getReaderFirmwareVersionsOnDirectory());	
			List<AccessPointDetails> accessPointDetails = accessPointService.loadReaderFWConfirmedUnitsWithAttributes();
			setAccessPointDetailsList(removeInvalidAccessPoint(accessPointDetails));
			setReaderFirmwareDisplayVersion(createReaderFirmwareDisplayVersion(this.accessPointDetailsList));  
			setReaderFirmwareUpgradeExecution(createReaderFirmwareUpgradeExecution(this.readerFirmwareDisplayVersion));
			return SUCCESS;
		} catch (ReaderConfigurationException e) {
			LOGGER.error("Exception occurred while retrieving reader information",e);
			LOGGER.error("Exception occurred while retrieving  reader information",e);
			response = new Response(Response.StatusType.ERROR,"loadReaderFirmwareUpgradeData.fails", e);
			return ERROR;
		} catch (Exception e) {
			LOGGER.error("Exception occurred while retrieving reader information",e);
			LOGGER.error("Exception occurred while retrieving  reader information",e);
			response = new Response(Response.StatusType.ERROR,"loadReaderFirmwareUpgradeData.fails", e);
			return ERROR;  
		}
	} 
 
	// Keeps readers with SAM revision 0132 or 0170 whose core-SAM combination is supported or that are in boot loader mode.
	private List<AccessPointDetails> removeInvalidAccessPoint(
			List<AccessPointDetails> accessPointDetails) {
		
		List<AccessPointDetails> validAccessPointDetails = new ArrayList<AccessPointDetails>();
		
		for(AccessPointDetails accessPoint : accessPointDetails){
			// A null SAM revision drops the reader even in boot loader mode. With core 0162 and
			// SAM 0170 the key "0162-0170" keeps the reader. Core 0128 with SAM 0170 gives
			// "0128-0170", which is kept only in boot loader mode.
			if(null!=accessPoint.getReaderFirmwareInfo().getSamRevision() && ("0170".equalsIgnoreCase(accessPoint.getReaderFirmwareInfo().getSamRevision().trim())
					|| "0132".equalsIgnoreCase(accessPoint.getReaderFirmwareInfo().getSamRevision().trim()))){

				String samCore = accessPoint.getReaderFirmwareInfo().getCoreRevision()+"-"+accessPoint.getReaderFirmwareInfo().getSamRevision(); 
				
				if (("0128-0132".equals(samCore)) ||
					("0162-0170".equals(samCore)) ||
					 accessPoint.getReaderFirmwareInfo().isBootLoaderMode())
					validAccessPointDetails.add(accessPoint); 
			}
			
		}
		
		return validAccessPointDetails;
	}

	/**
	 * Delegates to the service, which derives the executable upgrade tasks from the
	 * display-version map.
	 */
	private Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareUpgradeExecution>>> createReaderFirmwareUpgradeExecution(
			Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareDisplayVersion>>> readerFirmwareDisplayVersion) throws ReaderConfigurationException {
		return readerFirmwareUpgradeService.configureReaderFirmwareTask(readerFirmwareDisplayVersion);
	}

	/**
	 * Delegates to the service, which computes the display versions for the already filtered
	 * access points.
	 */
	private Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareDisplayVersion>>> createReaderFirmwareDisplayVersion(
			List<AccessPointDetails> accessPointDetails) throws ReaderConfigurationException {
		return readerFirmwareUpgradeService.populateReaderFirmwareVersions(accessPointDetails);
	}

	@Override
	public void setServletRequest(HttpServletRequest request) {
		this.request = request;
	}

	public String saveSelectedAccessPointsForReaderFirmware()
			throws JsonParseException, JsonMappingException, IOException {   

		// Expects a JSON array whose first element holds the selection and the data sent by the
		// load step. The nested values are themselves JSON strings that Jackson parses below.
		JSONArray jsonArray = (JSONArray) JSONSerializer.toJSON(request
				.getParameter("selectedFirmwareAndLockList"));
		selectedAccessPointIdList = new ArrayList<String>();
		// Stays empty when the posted object has no selectedFirmware key.
		firmware = new String(); 
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("Upgrading firmware for the for the selected locks..");
		try {
			Object object = jsonArray.get(0);
			ObjectMapper mapper = new ObjectMapper();
			JSONObject jsonObject = (JSONObject) object;
			selectedAccessPointIdList = mapper.readValue(
					jsonObject.getString("selectedLockList"),
					new TypeReference<List<String>>() {
					});
			accessPointDetailsList = mapper.readValue(
					jsonObject.getString("accessPointDetailsList"),
					new TypeReference<List<AccessPointDetails>>() {
					});
			if(jsonObject.containsKey("selectedFirmware")){
				firmware = jsonObject.getString("selectedFirmware");
				
			}
			// json-lib throws if this key is missing or not boolean, and the generic catch turns
			// that into ERROR.
			isReaderUpgrade =  jsonObject.getBoolean("isReaderUpgrade");
			
			readerFirmwareDisplayVersion = mapper.readValue(jsonObject.getString("readerFirmwareDisplayVersion"), new TypeReference<Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareDisplayVersion>>>>(){});
			
			readerFirmwareUpgradeExecution = mapper.readValue(jsonObject.getString("readerFirmwareProgrammingTask"), new TypeReference<Map<String, Pair<ReaderFirmwareInfo, List<ReaderFirmwareUpgradeExecution>>>>(){});
			
			// Must run after both the selection list and the execution map are parsed. Pruning
			// leaves every remaining selection with at least one task, which the firmware path's
			// get(0) relies on.
			filterReaderFirmwareUpgradeExecution();
			
			if(!isReaderUpgrade){		
				// Keeps only ids whose stored reader info reports the same access point id as the
				// key. The chosen firmware file is then sent to those readers.
				List<ReaderFirmwareInfo> lstInfo = selectedAccessPointIdList.stream()
				.filter(x -> readerFirmwareUpgradeExecution.get(x).getLeft().getAccessPointId().equals(x))
				.map(y -> readerFirmwareUpgradeExecution.get(y).getLeft())
				.collect(Collectors.toList());
				
				readerFirmwareUpgradeService.uploadReaderFileForLocks(lstInfo, firmware); 
				 
			}else{
				// Only the first task of each selected access point is used, paired with its
				// reader info and keyed by the access point id.
				Map<String, Pair<ReaderFirmwareInfo,ReaderFirmwareUpgradeExecution>> tasks = new HashMap<String, Pair<ReaderFirmwareInfo,ReaderFirmwareUpgradeExecution>>();
				selectedAccessPointIdList.stream().forEach(x -> tasks.put(x, new Pair<>(readerFirmwareUpgradeExecution.get(x).getLeft(),readerFirmwareUpgradeExecution.get(x).getRight().get(0))));
				readerFirmwareUpgradeService.uploadReaderFirmwareForLocks(tasks);
			}
				 
		} catch (ReaderConfigurationException ex) {
			LOGGER.error("not able to process the reader firmware ",ex);
			LOGGER.error("not able to process the reader firmware",ex);
			response = new Response(Response.StatusType.ERROR,"not able to process the reader firmware", ex);
			return ERROR;
		}catch(Exception e){
			LOGGER.error("not able to process the reader firmware ",e);
			LOGGER.error("not able to process the reader firmware",e);
			response = new Response(Response.StatusType.ERROR,"not able to process the reader firmware", e);
			return ERROR;
		}

		return SUCCESS;
	}

	// Drops selected access points that have no upgrade task.
	private void filterReaderFirmwareUpgradeExecution() {
			
		// Removes through the iterator so the list can shrink while it is being walked. For
		// example, the selection [A, B] where B's task list is empty becomes [A].
		Iterator<String> iter = selectedAccessPointIdList.listIterator();
		while(iter.hasNext()){
			String accessPointId = iter.next();
			if(readerFirmwareUpgradeExecution.get(accessPointId).getRight() == null 
			|| readerFirmwareUpgradeExecution.get(accessPointId).getRight().isEmpty()){
				iter.remove();
			}
		}	
	}
	
	 
}
