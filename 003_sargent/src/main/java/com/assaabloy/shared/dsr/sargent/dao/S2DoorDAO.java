/*
 * Data-access contract for S2Door entities, adding a bulk purge.
 */
package com.assaabloy.shared.dsr.sargent.dao;

import com.assaabloy.shared.dsr.dao.GenericDAO;
import com.assaabloy.shared.dsr.sargent.S2Door;

public interface S2DoorDAO extends GenericDAO<S2Door> {

    void purseAllS2Door();
}
