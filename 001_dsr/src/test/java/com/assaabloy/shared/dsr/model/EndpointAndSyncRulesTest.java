/*
 * Checks endpoint parameter generation for each crypto algorithm, and the allowed synchronization
 * status changes. It drives EndpointParamFactory with a real random number source and calls
 * SynchronizationStatusVerifier directly.
 */
package com.assaabloy.shared.dsr.model;

import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;
import com.assaabloy.shared.dsr.model.internal.endpoint.EndpointParam;
import com.assaabloy.shared.dsr.model.internal.endpoint.EndpointParamFactory;
import com.assaabloy.shared.dsr.modules.crypto.RandomNumberFactoryImpl;
import org.junit.jupiter.api.Test;

import static com.assaabloy.shared.dsr.model.internal.SynchronizationStatus.*;
import static com.assaabloy.shared.dsr.model.internal.SynchronizationStatusVerifier.isStatusChangeAllowed;
import static org.junit.jupiter.api.Assertions.*;

class EndpointAndSyncRulesTest {

    @Test
    void aesEndpointGetsFreshSixteenByteKeyAndCleartextNone() {
        EndpointParamFactory factory = new EndpointParamFactory(new RandomNumberFactoryImpl());
        EndpointParam aes = factory.generateEndpointParamFor(CryptoAlgorithm.AES_CTR_R_3, 3600L, true);
        EndpointParam other = factory.generateEndpointParamFor(CryptoAlgorithm.AES_CTR_R_3, 3600L, true);
        // 16 bytes is a 128-bit key.
        assertEquals(16, aes.getSharedSecretKey().length);
        assertEquals(3600L, aes.getKeyLifespan());
        assertTrue(aes.isAesEnabled());
        // Two keys from the same factory differ, which shows that each call draws fresh random
        // bytes.
        assertFalse(java.util.Arrays.equals(aes.getSharedSecretKey(), other.getSharedSecretKey()));
        // CLEARTEXT ignores the requested 3600 lifespan and the true flag: it gives no key, a
        // lifespan of 0 and AES off.
        EndpointParam clear = factory.generateEndpointParamFor(CryptoAlgorithm.CLEARTEXT, 3600L, true);
        assertFalse(clear.isAesEnabled());
        assertNull(clear.getSharedSecretKey());
        assertEquals(0L, clear.getKeyLifespan());
    }

    @Test
    void statusChangeRules() {
        // Moving to the same status is refused, and DISABLED may go to ENABLED but not to CLEARED.
        assertFalse(isStatusChangeAllowed(PENDING, PENDING));
        assertTrue(isStatusChangeAllowed(OUT_OF_SYNC_COMM, CLEARED));
        assertFalse(isStatusChangeAllowed(OUT_OF_SYNC, SYNCHRONIZED));
        assertFalse(isStatusChangeAllowed(DISABLED, CLEARED));
        assertTrue(isStatusChangeAllowed(DISABLED, ENABLED));
        assertFalse(isStatusChangeAllowed(PENDING, ENABLED));
        assertTrue(isStatusChangeAllowed(SYNCHRONIZED, PENDING));
    }
}
