/*
 * Stores and looks up the mapping from a door and schedule pair to an exception group number,
 * using the inherited Hibernate session and parameter lookup. Both read methods go through
 * getScheduleExceptionGroupMapper, which matches on the doorId and scheduleId properties, and
 * getExceptionGroupFromSchedule only unwraps the number from it.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.DAOException;
import com.assaabloy.shared.dsr.dao.HibernateDAOImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScheduleExceptionGroupMapperDAOImpl  extends HibernateDAOImpl<ScheduleExceptionGroupMapper> implements ScheduleExceptionGroupMapperDAO {

    protected ScheduleExceptionGroupMapperDAOImpl() {
        super(ScheduleExceptionGroupMapper.class);
    }
    
    @Override
    public ScheduleExceptionGroupMapper saveScheduleExceptionGroupMapper(ScheduleExceptionGroupMapper dsrScheduleExceptionGroupMapper) {
              
        // saveOrUpdate inserts a new row or updates an existing one, depending on the entity's
        // state, and the same instance passed in is returned.
        getCurrentSession().saveOrUpdate(dsrScheduleExceptionGroupMapper);
      
        
        return dsrScheduleExceptionGroupMapper;
    }

    

    
    @Override
    public Integer getExceptionGroupFromSchedule(String middlewareDoorId,String mwScheduleId) {
        ScheduleExceptionGroupMapper scheduleExceptionGroupMapper = getScheduleExceptionGroupMapper(middlewareDoorId, mwScheduleId);
      
        // No stored mapping for the pair gives null rather than an exception.
        if( scheduleExceptionGroupMapper == null) return null;
        
        return scheduleExceptionGroupMapper.getExceptionGroupNumber();
    }
    
    @Override
    public ScheduleExceptionGroupMapper getScheduleExceptionGroupMapper(String middlewareDoorId,String mwScheduleId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("doorId", middlewareDoorId);
        params.put("scheduleId", mwScheduleId);

        List<ScheduleExceptionGroupMapper> mappers = getByParams(params);
        if( mappers.isEmpty()) return null;
        // Two or more rows for one door and schedule are treated as corrupt data and raise
        // DAOException, instead of picking one of them.
        if( mappers.size() > 1) {
            throw new DAOException("Fault in database. There should be only one mapper per schedule and door");
        }else {
            return mappers.get(0);
        }
        
    }
    
}
