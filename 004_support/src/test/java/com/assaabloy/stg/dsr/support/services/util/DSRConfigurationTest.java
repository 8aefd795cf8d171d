package com.assaabloy.stg.dsr.support.services.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;

class DSRConfigurationTest {

	@Test
	void shippedExampleGivesTheDatabaseAndTheImportLimit() throws Exception {
		DSRConfiguration configuration = new DSRConfiguration(new File("config/dsrsupport.xml"));
		assertEquals("jdbc:postgresql://127.0.0.1:5432/dsr", configuration.getDSRDatabaseConfiguration().getValue());
		assertEquals("dsr", configuration.getDSRDatabaseConfiguration().getUserName());
		assertEquals("1024", configuration.getMaxConfirmedLocksFlag().getValue());
	}
}
