/*
 * Holds a lock serial number and checks it against three formats: a sixteen-character pattern
 * assembled from per-field regexes, a digit-triplet cylinder format and an offline-lock format.
 * The decoded attributes (target company, network, reader, power, door type, lock body) are only
 * stored and returned; nothing here fills them from the string, so callers set them.
 * firmwareManufacturer combines a firmware type string with the serial's board character to pick a
 * target company.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import com.assaabloy.shared.dsr.model.internal.DoorType;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.Assert;

public class SerialNumber {

    private static final Log LOGGER = LogFactory.getLog(SerialNumber.class);

    /**
     * The field regexes below are concatenated, each as its own group, into SERIAL_NUMBER_REGEX in
     * this order.
     */
    private static final String REGEX_FOR_MANUFACTURER = "IT|KC|DI|PC";
    /**
     * One digit or letter A–J followed by any two digits, three characters in all; isEnhancedMode
     * looks only at the first.
     */
    private static final String REGEX_FOR_MANUFACTURER_YEAR_WEEK = "[0-9A-J](((0[0-9]))|([1-9][0-9]))";
    /**
     * Java class intersection: any uppercase letter except G and V.
     */
    private static final String REGEX_FOR_BOARD_IDENTIFIER = "[A-Z&&[^GV]]";
    private static final String REGEX_FOR_SERIAL_WITHIN = "[0-9]{4}";
    private static final String REGEX_FOR_TARGET_COMPANY = "S|P|C|T";
    private static final String REGEX_FOR_NID = "[A-H]";
    private static final String REGEX_FOR_READERS = "[0-9a-fA-F]{2}";
    private static final String REGEX_FOR_POWER_SUPPLY = "[A-E]";
    /**
     * Any uppercase letter except U, V and W.
     */
    private static final String REGEX_FOR_LOCK_TYPE = "[A-Z&&[^UVW]]";
    /**
     * Anchored to exactly one letter A–J in either case; it is applied to a single character.
     */
    private static final String REGEX_FOR_ENHANCED_MODE = "^[A-Ja-j]{1,1}$";
    /**
     * Three groups of three digits joined by hyphens, such as 123-456-789, matched against the
     * whole string.
     */
    private static final String REGEX_FOR_XT_CYLINDER = "[0-9]{3}-[0-9]{3}-[0-9]{3}";
    /**
     * A three-character prefix from these classes, three digits, a hyphen and nine digits.
     */
    private static final String REGEX_FOR_MSF_OFFLINE_LOCK = "([N,M]T[X,B,N]|YR[D,L])[0-9]{3}-[0-9]{9}";

    /**
     * Groups total 2+3+1+4+1+1+2+1+1 = 16 characters, putting the board identifier at index 5 and
     * the NID character at index 11; IT012S0001SA01AA matches.
     */
    private static final String SERIAL_NUMBER_REGEX = "^(" + REGEX_FOR_MANUFACTURER
            + ")(" + REGEX_FOR_MANUFACTURER_YEAR_WEEK
            + ")(" + REGEX_FOR_BOARD_IDENTIFIER
            + ")(" + REGEX_FOR_SERIAL_WITHIN + ")("
            + REGEX_FOR_TARGET_COMPANY
            + ")(" + REGEX_FOR_NID
            + ")(" + REGEX_FOR_READERS + ")("
            + REGEX_FOR_POWER_SUPPLY + ")("
            + REGEX_FOR_LOCK_TYPE
            + ")$";

    /**
     * Compiled once and reused by every isValid call.
     */
    private static final Pattern COMPILED_PATTERN = Pattern.compile(SERIAL_NUMBER_REGEX);

    private static final int LOCK_BOARD_IDENTIFIER_POS = 5;//LLYWWS..xxxx......... indicate position 5 for board identifier char

    private static final char LOCK_PX_BOARD_IDENTIFIER = 'S';
    private static final char LOCK_PX_CONTROLLER_PFM_BOARD_IDENTIFIER = 'E';

    /**
     * Stored without validation; isValid and the other format checks dereference it, so a null
     * serial makes them throw NullPointerException.
     */
    private final String serialNumber;
    /**
     * These six attributes start null and change only through their setters; isValid does not fill
     * them.
     */
    private TargetCompany targetCompany;
    private Network network;
    private Reader reader;
    private Power power;
    private DoorType doorType;
    private LockBody lockBody;

    public SerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * @return the serialNumber
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * @return the targetCompany
     */
    public TargetCompany getTargetCompany() {
        return targetCompany;
    }

    /**
     * @return the network
     */
    public Network getNetwork() {
        return network;
    }

    /**
     * @return the reader
     */
    public Reader getReader() {
        return reader;
    }

    /**
     * @param network the network to set
     */
    public void setNetwork(final Network network) {
        this.network = network;
    }

    /**
     * @param reader the reader to set
     */
    public void setReader(final Reader reader) {
        this.reader = reader;
    }

    /**
     * @param targetCompany the targetCompany to set
     */
    public void setTargetCompany(final TargetCompany targetCompany) {
        this.targetCompany = targetCompany;
    }

    /**
     * @return the power
     */
    public Power getPower() {
        return power;
    }

    /**
     * @param power the power to set
     */
    public void setPower(final Power power) {
        this.power = power;
    }

    public DoorType getDoorType() {
        return doorType;
    }

    public void setDoorType(final DoorType doorType) {
        this.doorType = doorType;
    }

    public boolean isValid() {
        // The cylinder and offline formats are tried only when the main pattern fails.
        return COMPILED_PATTERN.matcher(serialNumber).matches() || isMedecoCylinder() || isMsfOfflineLock();
    }

    public boolean isMedecoCylinder() {
        return this.serialNumber.matches(REGEX_FOR_XT_CYLINDER);
    }

    public boolean isMsfOfflineLock() {
        return this.serialNumber.matches(REGEX_FOR_MSF_OFFLINE_LOCK);
    }

    public boolean isEnhancedMode() {
        // Reads index 2, the first year-week character: a letter A–J in either case means
        // enhanced, a digit does not, so ITA12... gives true and IT012... false. Serials under
        // three characters throw StringIndexOutOfBoundsException.
        return Pattern.compile(REGEX_FOR_ENHANCED_MODE).matcher(this.serialNumber.substring(2, 3)).matches();
    }

    /**
     * firmwareManufacturer returns only SARGENT or PERSONA from this set, or null.
     */
    public static enum TargetCompany {
        PERSONA,
        SARGENT,
        CORBINRUSSWIN,
        TYCO,
        UNKNOWN,
        MEDECO
    }

    public static enum Network {
        DPAC_B,
        ETHERNET,
        DPAC_BG,
        ZIGBEE,
        GPRS,
        UNKNOWN
    }

    public static enum Power {
        BATTERIES,
        EXTERNAL_POWER,
        POE,
        EXTERNAL_POWER_BATT_BACKUP,
        POE_BATT_BACKUP,
        UNKNOWN
    }

    public static enum FirmwareVersionType {
        LEGACY,
        CURRENT,
        UNKNOWN
    }

    public static enum BoardManufacturer {
        ITS,
        KIMCHUK,
        DI,
        PC,
        FL
    }

    public static class Reader {

        private String type;
        private boolean valid;

        public Reader(final String type) {
            // Spring's Assert.notNull rejects null with IllegalArgumentException before anything
            // is stored.
            Assert.notNull(type);
            this.type = type;
            // A type longer than two characters stays invalid, keeping valid at its default false.
            if (type.length() > 2) {
                return;
            } else {
                try {
                    // Short types are read as hex and any nonzero value is valid: "1F" (31)
                    // passes, "00" parses to zero and stays false, and non-hex text is caught
                    // below and stays false.
                    if (Integer.parseInt(type, 16) != 0) {
                        this.valid = true;
                    }
                } catch (NumberFormatException e) {
                    // Noop
                }
            }
        }

        public String getType() {
            return type;
        }

        public boolean isValid() {
            return valid;
        }

        @Override
        public String toString() {
            return type;
        }

    }

    @Override
    public String toString() {
        // Prints every instance field by reflection, one per line, nulls included.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public void setLockBody(final LockBody lockBody) {
        this.lockBody = lockBody;
    }

    public LockBody getLockBody() {
        return lockBody;
    }

    /**
     * A null type returns null after a debug log; any other type yields SARGENT or PERSONA.
     */
    public TargetCompany firmwareManufacturer(final String firmwareType) {
        final TargetCompany targetCompany;
        if (firmwareType == null) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Could not read which type of firmware that are inside the lock: " + this.getSerialNumber());
            }
            return null;
        } else if (StringUtils.containsIgnoreCase(firmwareType, "sx")) {
            // "sx" is checked before "cx", so a type containing both counts as SARGENT.
            targetCompany = TargetCompany.SARGENT;
        } else if (StringUtils.containsIgnoreCase(firmwareType, "cx")) {
            // The serial needs at least six characters here or charAt throws; with "cx_v" and
            // IT012S0001SA01AA index 5 is 'S', giving PERSONA, while a board 'A' gives SARGENT.
            final char lockBoardCharacter = this.getSerialNumber().charAt(LOCK_BOARD_IDENTIFIER_POS);
            if (LOCK_PX_BOARD_IDENTIFIER == lockBoardCharacter
                    || LOCK_PX_CONTROLLER_PFM_BOARD_IDENTIFIER == lockBoardCharacter) {
                targetCompany = TargetCompany.PERSONA;
            } else {
                targetCompany = TargetCompany.SARGENT;
            }
        } else {
            // A non-null type containing neither "sx" nor "cx" falls to PERSONA.
            targetCompany = TargetCompany.PERSONA;
        }
        return targetCompany;
    }

}
