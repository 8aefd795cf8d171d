/*
 * Hands out free user slots for one access point, caching a batch of candidate positions from
 * SargentDataModelRepository and tracking the highest user position recorded for the door. init
 * reads that highest position at construction and again on resetCurrentUserPositionInDB. Callers
 * take slots through getNextAvailableUserPosition or getNextAvailableUserPositions and report an
 * assignment with commitCurrentUserPositionInDB.
 */
package com.assaabloy.shared.dsr.sargent.helper.position;

import com.assaabloy.shared.dsr.dao.DAOException;
import com.assaabloy.shared.dsr.sargent.model.UserDAOImpl;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserPositionHelper {
    
    private static final Logger LOGGER = LoggerFactory.getLogger(UserPositionHelper.class);
    
    private SargentDataModelRepository sargentDataModelRepository;
    
    private Integer currentUserPositionInDB;
    
    private String accessPointId;
    
    private int defaultCommUserPosition;
    
    public UserPositionHelper(SargentDataModelRepository sargentDataModelRepository, String accessPointId, Integer numberOfUsers){
        this.sargentDataModelRepository = sargentDataModelRepository;
        this.accessPointId = accessPointId;
        // Field initializers run before this body, so this replaces the
        // UserDAOImpl.maxNumberOfUsers default given to maxUsers.
        this.maxUsers = numberOfUsers;
        init();
    }
    
    @Deprecated
    public UserPositionHelper(SargentDataModelRepository sargentDataModelRepository, String accessPointId){
        this.sargentDataModelRepository = sargentDataModelRepository;
        this.accessPointId = accessPointId;
        // Here maxUsers keeps the UserDAOImpl.maxNumberOfUsers default unless
        // setMaxUsersSupportedByDoor is called.
        init();
    }
    
    private void init(){        
        currentUserPositionInDB = sargentDataModelRepository.getMaxUserPosition(accessPointId);        
    }
    
    public int getNextAvailableUserPosition () {
        List<Integer> availablePositions = getNextAvailableUserPositions(1);
        if (availablePositions.isEmpty()) {
            // Thrown when the repository yielded no free position.
            throw new DAOException(accessPointId);
        }
        return availablePositions.get(0);
    }

    /**
     * Positions fetched but not yet handed out; each call removes the positions it returns.
     */
    private List<Integer> positions = new ArrayList<Integer>();

    public List<Integer> getNextAvailableUserPositions(int noOfPositionsRequired) {
        // Refilled only when it holds fewer than requested, and the refill replaces it entirely
        // with what the repository returns for the current defaultCommUserPosition and maxUsers.
        if (positions.size() < noOfPositionsRequired) {
            positions.clear();
            positions.addAll(sargentDataModelRepository.getNextAvailablePositions(accessPointId, defaultCommUserPosition, this.maxUsers, this.maxUsers.intValue()));
        }

        List<Integer> temp = new ArrayList<Integer>();
        if (positions.size() >= noOfPositionsRequired) {
            // subList is a view of the cache, so clearing temp below removes these positions from
            // it; a cache of [5, 7, 9] and a request for 2 returns [5, 7] and leaves [9].
            temp = positions.subList(0, positions.size() >= noOfPositionsRequired ? noOfPositionsRequired : positions.size());
        }
        // Copied before the clear, since the view is empty afterward; if the cache still holds too
        // few, temp is a separate empty list and nothing is returned.
        List<Integer> availablePositions = new ArrayList<Integer>(temp);
        temp.clear();

        return availablePositions;
    }

    public void resetCurrentUserPositionInDB(){
        init();        
    }     
    
    public void commitCurrentUserPositionInDB(int position, String userId){
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("committing user: " + userId + " position for door:"+accessPointId + " positions is:" + position 
					+ "Maximum position is:"+maxUsers);
		}    	
        // The recorded position is replaced only while it is below the door maximum; once it
        // reaches maxUsers it stays.
        if (currentUserPositionInDB < getMaxUsersSupportedByDoor()) {
            currentUserPositionInDB = position;
        }
    }
     
    /**
     * Passed to the repository on the next refill of the cache, so it takes effect only for
     * positions fetched after this call.
     */
    public void setDefaultCommUserPosition(int defaultCommUserPosition) {
        this.defaultCommUserPosition = defaultCommUserPosition;
    }
    
    private Integer maxUsers = UserDAOImpl.maxNumberOfUsers;

    public Integer getMaxUsersSupportedByDoor() {
    	return maxUsers;
    }
    
    public void setMaxUsersSupportedByDoor(Integer maxUsers){
		if(LOGGER.isDebugEnabled()){
			LOGGER.debug("Setting maximum positions for door:"+accessPointId + "Maximum position is:"+ maxUsers);
		}    	
    	this.maxUsers = maxUsers;
    }
}
