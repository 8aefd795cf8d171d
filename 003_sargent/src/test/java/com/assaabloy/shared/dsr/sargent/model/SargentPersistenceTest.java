/*
 * Exercises the module's DAOs through SargentDataModelRepository on PostgreSQL, with Hibernate
 * creating the schema from sargent.hbm.xml when the context starts and dropping it when the
 * context closes. Wiring is shared: SargentProvisioningTest builds its context from it and
 * SargentSessionTest reads its database settings through setting, so changes here reach both.
 * Every test works under its own random door id, because all tests in the class share one schema
 * and the asserted counts and positions must see only their own rows.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.dao.EntityNotFoundDAOException;
import com.assaabloy.shared.dsr.model.external.SargentUserStatus;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.internal.CredentialFormat;
import com.assaabloy.shared.dsr.model.internal.schedule.LocalDate;
import com.assaabloy.shared.dsr.sargent.dao.S2DoorDAOImpl;
import com.assaabloy.shared.dsr.sargent.helper.position.UserPositionHelper;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.UserType;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepositoryImpl;
import com.assaabloy.shared.dsr.util.DSRApplicationContextAwareUtil;
import com.assaabloy.shared.dsr.util.cache.DSRCache;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.postgresql.ds.PGSimpleDataSource;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.transaction.annotation.EnableTransactionManagement;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Properties;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The DAOs and the repository on a real PostgreSQL through the module's mapping, wired as the
 * host's Spring container would. The database comes from -Ddsr.test.db.url (or DSR_TEST_DB_URL),
 * user and password dsr.test.db.user / dsr.test.db.password (DSR_TEST_DB_USER / _PASSWORD).
 */
public class SargentPersistenceTest {

    private static AnnotationConfigApplicationContext context;
    private static SargentDataModelRepository repository;

    /**
     * New for each test method, so each test sees only its own door's rows while the schema lives
     * for the whole class.
     */
    private final String door = UUID.randomUUID().toString();

    @BeforeAll
    static void start() {
        context = new AnnotationConfigApplicationContext(Wiring.class);
        repository = context.getBean(SargentDataModelRepository.class);
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    @Test
    void userIsStoredAndReadBackAndLosesItsDeletedUseCount() {
        // Position 7 and use count 3, as the reads below confirm.
        SargentUser user = new SargentUser("u1", door, 7, 3);
        user.setExpiryDate(new LocalDate(2030, 5, 17));
        user.setPrimaryCredentialFormat(CredentialFormat.PROX_H_10301);
        user.setPrimaryCredentialValue("1234");
        user.setPrimaryFacilityCode(12);
        user.setUserType(UserType.USERTYPE_ONETIME);
        user.setStatus(SargentUserStatus.PENDING);
        repository.saveUser(user);

        SargentUser read = repository.getUsersById(door, "u1").get(0);
        assertEquals(Integer.valueOf(7), read.getPosition());
        assertEquals(17, read.getExpiryDate().getDayOfMonth());
        assertEquals("1234", read.getPrimaryCredential().getCredentialValueAsString());
        assertEquals(UserType.USERTYPE_ONETIME, read.getUserType());
        assertEquals(SargentUserStatus.PENDING, read.getStatus());
        assertEquals(Integer.valueOf(3), read.getUseCount().getValue());
        assertEquals("u1", repository.getUserIdByPosition(door, 7));

        // Removes only the use count: the user row stays, and getUseCount then returns null.
        repository.deleteUseCount("u1", door);
        assertNull(repository.getUsersById(door, "u1").get(0).getUseCount());
        // getUsersInfo throws EntityNotFoundDAOException for an unknown user instead of returning
        // an empty result.
        assertThrows(EntityNotFoundDAOException.class, () -> repository.getUsersInfo(door, "nobody"));
    }

    @Test
    void timeZoneKeepsItsWeekDaysAndCalendar() {
        TimeZone timeZone = new TimeZone(door, "schedule", TimeZoneMode.TIMEZONEMODE_NORMAL);
        timeZone.setPosition(0);
        timeZone.setStartHour(8);
        timeZone.setEndHour(17);
        timeZone.setWeekDays(EnumSet.of(WeekDay.MONDAY, WeekDay.FRIDAY));
        Calendar calendar = new Calendar();
        calendar.setDoorId(door);
        calendar.setCalendarNumber(0);
        // Sets one day so the calendar's month bytes are compared after a round trip with a set
        // bit in them.
        calendar.setDay(1, 14, true);
        timeZone.setCalendar(calendar);
        repository.saveTimeZones(Collections.singletonList(timeZone));

        TimeZone read = repository.getTimeZonesForDoor(door).get(0);
        assertEquals(EnumSet.of(WeekDay.MONDAY, WeekDay.FRIDAY), read.getWeekDays());
        assertEquals(17, (int) read.getEndHour());
        assertArrayEquals(calendar.getMonthsAsByteArray(), read.getCalendar().getMonthsAsByteArray());
        assertEquals(Long.valueOf(1), repository.countNonEmptyTimezones(door));
        // Slot 0 is taken by this time zone, so the next free position is 1.
        assertEquals(Integer.valueOf(1), repository.getNextAvailableTimeZonePosition(door, null));
    }

    @Test
    void nextFreeUserPositionsSkipUsedSlotsAndTheCommUserSlot() {
        // Slots 1, 2 and 5 are used on this door; the user at slot 3 below belongs to a different
        // door and must not count.
        for (int position : new int[] { 1, 2, 5 }) {
            repository.saveUser(new SargentUser(door, position, "user" + position));
        }
        repository.saveUser(new SargentUser(UUID.randomUUID().toString(), 3, "elsewhere"));

        // The result leaves out the used 1, 2 and 5 and also 4, and still offers 3 despite the
        // other door's user there.
        assertEquals(Arrays.asList(3, 6, 7, 8), repository.getNextAvailablePositions(door, 4, 8, 8));
        UserPositionHelper helper = new UserPositionHelper(repository, door, 8);
        helper.setDefaultCommUserPosition(4);
        // With the comm slot set to 4, the helper returns the two lowest free slots, 3 and 6.
        assertEquals(Arrays.asList(3, 6), helper.getNextAvailableUserPositions(2));
        // Returns 7, not 3, although the table is unchanged, so the helper skips slots it has
        // already handed out.
        assertEquals(7, helper.getNextAvailableUserPosition());
        // Only this door's used slots count, so the highest is 5.
        assertEquals(Integer.valueOf(5), repository.getMaxUserPosition(door));
    }

    @Test
    void wakeUpAuthorizationFindsItsCommUsers() {
        Authorization authorization = new Authorization("auth", door, "schedule", new HashSet<>(Arrays.asList("u1", "u2")));
        authorization.setAuthorizationType(AuthorizationType.WAKEUP);
        repository.saveAuthorization(authorization);
        SargentUser comm = new SargentUser(door, 1, "u1");
        comm.setUserType(UserType.USERTYPE_COMM);
        repository.saveUser(comm);
        // Clears the door's cache after the writes and before the reads below.
        repository.clearAccessPointCache(door);

        // u2 has no user row, but the lookup finds the authorization through its user-id set.
        assertEquals("auth", repository.getAuthorizationsByUserForDoor("u2", door).get(0).getAuthorizationId());
        // Only u1 is saved with USERTYPE_COMM, so the count is 1.
        assertEquals(1, repository.getNumberOfCommUsers(door));
        assertTrue(repository.isCommUserExisting(door));
    }

    @Configuration
    @EnableTransactionManagement
    public static class Wiring {

        /** A test database setting, as this test and the session test read it. */
        public static String setting(String name, String fallback) {
            // The system property takes precedence, then the environment variable with the
            // upper-cased name, then the fallback; for example setting("user", "dsr") tries
            // dsr.test.db.user, then DSR_TEST_DB_USER, then "dsr".
            String value = System.getProperty("dsr.test.db." + name, System.getenv("DSR_TEST_DB_" + name.toUpperCase()));
            return value == null ? fallback : value;
        }

        @Bean
        LocalSessionFactoryBean sessionFactory() {
            PGSimpleDataSource dataSource = new PGSimpleDataSource();
            dataSource.setURL(setting("url", "jdbc:postgresql://127.0.0.1:5432/dsr_test"));
            dataSource.setUser(setting("user", "dsr"));
            dataSource.setPassword(setting("password", "dsr"));
            LocalSessionFactoryBean factory = new LocalSessionFactoryBean();
            factory.setDataSource(dataSource);
            factory.setMappingResources("com/assaabloy/shared/dsr/sargent/sargent.hbm.xml");
            Properties properties = new Properties();
            properties.setProperty("hibernate.dialect", "org.hibernate.dialect.PostgreSQL95Dialect");
            // create-drop builds the schema when the session factory starts and drops it when the
            // context closes, which is why each test class closes its context in AfterAll.
            properties.setProperty("hibernate.hbm2ddl.auto", "create-drop");
            factory.setHibernateProperties(properties);
            return factory;
        }

        @Bean
        HibernateTransactionManager transactionManager(SessionFactory sessionFactory) {
            // Gives @EnableTransactionManagement a transaction manager bound to the same session
            // factory as the DAOs.
            return new HibernateTransactionManager(sessionFactory);
        }

        @Bean
        DSRCache dsrCache() {
            return new DSRCache();
        }

        @Bean
        DSRApplicationContextAwareUtil dsrApplicationContextAwareUtil() {
            return new DSRApplicationContextAwareUtil();
        }

        @Bean
        SargentDataModelRepository repository(SessionFactory sessionFactory) {
            UserDAOImpl users = new UserDAOImpl();
            AuthorizationDAOImpl authorizations = new AuthorizationDAOImpl();
            S2DoorDAOImpl s2Doors = new S2DoorDAOImpl();
            TimeZoneDAOImpl timeZones = new TimeZoneDAOImpl();
            AccessPointModeDAOImpl modes = new AccessPointModeDAOImpl();
            CalendarDAOImpl calendars = new CalendarDAOImpl();
            // The DAOs are created with new rather than by the container, so the loop gives all
            // six the session factory before the repository uses them.
            for (com.assaabloy.shared.dsr.dao.HibernateDAOImpl<?> dao : Arrays.asList(users, authorizations, s2Doors, timeZones, modes, calendars)) {
                dao.setSessionFactory(sessionFactory);
            }
            return new SargentDataModelRepositoryImpl(users, authorizations, s2Doors, timeZones, modes, calendars);
        }
    }
}
