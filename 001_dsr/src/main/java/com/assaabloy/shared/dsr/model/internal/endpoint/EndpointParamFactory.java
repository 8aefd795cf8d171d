package com.assaabloy.shared.dsr.model.internal.endpoint;

import com.assaabloy.shared.dsr.modules.crypto.RandomNumberFactory;

/**
 * Factory for generating EndpointParams. Use to generate EndpointParams with correct properties.
 *
 * 
 */
public class EndpointParamFactory {
    
    RandomNumberFactory randomNumberFactory;
    
    public EndpointParamFactory(RandomNumberFactory randomNumberFactory) {
        this.randomNumberFactory = randomNumberFactory;
    }
        
    /**
     * Generate EndpointParams accordingly to given crypto algorithm 
     * 
     * @param cryptoAlgorithm
     * @param keyLifeSpan
     * @param isAes
     * @return
     */
    public EndpointParam generateEndpointParamFor(
            CryptoAlgorithm cryptoAlgorithm, Long keyLifeSpan, boolean isAes) {
        
        // A null algorithm throws NullPointerException at the switch.
        switch (cryptoAlgorithm) {
            case AES_CTR_R_3: 
                // 16 random bytes give the 128-bit key that AES/CTR/128 uses.
                return new EndpointParam(cryptoAlgorithm, randomNumberFactory.getRandomBytes(16), keyLifeSpan, isAes);
            case CLEARTEXT: 
            // Every other algorithm ignores keyLifeSpan and isAes and gets no key, a lifespan of 0
            // and the flag false.
            default: 
                return new EndpointParam(cryptoAlgorithm);
        }
    }
    
}
