/*
 * Hibernate-backed access to S2Door rows, with a purge that empties the whole table with native
 * SQL on the current session instead of deleting entities one by one.
 */
package com.assaabloy.shared.dsr.sargent.dao;

import com.assaabloy.shared.dsr.dao.HibernateDAOImpl;
import com.assaabloy.shared.dsr.sargent.S2Door;

import org.hibernate.SQLQuery;
import org.hibernate.Session;

public class S2DoorDAOImpl extends HibernateDAOImpl<S2Door> implements S2DoorDAO {

    public S2DoorDAOImpl() {
        super(S2Door.class);
    }

    @Override
    public void purseAllS2Door() {
        Session session = getCurrentSession();

        // CASCADE also truncates tables whose foreign keys reference this table; TRUNCATE removes
        // every row, with no WHERE clause.
        SQLQuery query = session.createSQLQuery("truncate table assaabloy_ipr3_s2door cascade");
        query.executeUpdate();
    }
}
