package com.assaabloy.shared.dsr.sargent;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.FastByteArrayOutputStream;

/**
 * Deep copy using Java serialization: writes the object out and reads a copy of it back.
 * 
 * @param <T> type of the object to be copied
 */
public class DeepCopy<T> {
    private static final Log LOGGER = LogFactory.getLog(DeepCopy.class);
	
    /**
     * Returns a deep copy of the given object, or null if it could not be copied.
     */
	@SuppressWarnings("unchecked")
	public T copy(T orig) {
        // This stays null when writing or reading fails, so a null result can mean a failure as
        // well as a null input.
        T obj = null;
        try {
            // Write the object out to a byte array
            try (FastByteArrayOutputStream fbos = new FastByteArrayOutputStream()) {
                try (ObjectOutputStream out = new ObjectOutputStream(fbos)) {
                    out.writeObject(orig);
                    // The flush pushes buffered block data into fbos before its bytes are read
                    // back.
                    out.flush();
                }
                // Make an input stream from the byte array and read a copy of the object back in
                try (ObjectInputStream in = new ObjectInputStream(fbos.getInputStream())) {
                    // Every object reachable from orig must be Serializable. Otherwise an
                    // IOException is thrown and null is returned.
                    obj = (T) in.readObject();
                }
            }
        } catch (IOException e) {
        	LOGGER.error("IOException :{}", e);
        } catch (ClassNotFoundException cnfe) {
        	LOGGER.error("ClassNotFoundException :{}", cnfe);
        }
        return obj;
	}

}
