package com.assaabloy.shared.dsr.sargent.r3.credential;

import com.assaabloy.dsr.cardformat.CorporateThousand48;
import com.assaabloy.dsr.cardformat.PIVGenericFormat;
import com.assaabloy.shared.dsr.exception.BadParameterException;
import com.assaabloy.shared.dsr.exception.UntranslatableException;
import com.assaabloy.shared.dsr.model.internal.Credential;
import com.assaabloy.shared.dsr.model.internal.CredentialFormat;
import com.assaabloy.shared.dsr.sargent.r3.generated.FieldType;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.math.BigInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static helpers that turn a Credential into the string an SxPx field takes and pick the matching
 * FieldType. Prox formats are built as bit fields with parity bits and an optional sentinel bit
 * above the highest data or parity bit.
 */
public class ProxCardFactory {

    private static DsrProperties dsrProperties = new DsrProperties();

    /**
     * Seeds XORed into a parity count. 0 sets the parity bit when the count is odd (even parity),
     * and 1 sets it when the count is even (odd parity).
     */
    private static final long PROXPARITY_EVEN = 0;
    private static final long PROXPARITY_ODD = 1;
    private final static Log LOGGER = LogFactory.getLog(ProxCardFactory.class);
    private final static String INVALID_CREDENTIAL = "Invalid credential: ";
    private static final String INVALID__PIV_CREDENTIAL = "Invalid PIV credential, credential length mismatch with card format length: ";
    private static final String CARDNUMBER_TOO_LARGE_FOR_THIS_FORMAT = "Cardnumber too large for this format: ";
    private static final String FACILITY_TOO_LARGE_FOR_THIS_FORMAT = "Facility too large for this format: ";


    /**
     * Generates a string of characters meant to be validated as a Prox card, PIN, or magnetic card, depending
     * on the format of the given {@code credential}.
     *
     * For Prox formats this method adds parity bits and, if configured, a sentinel bit.
     *
     * @param credential The {@code Credential} to parse. If the expected fields are not found, a BadParameterException
     *                       is thrown.
     * @param isEnhancedModeEnabled whether longer raw prox card strings are allowed
     *
     * @return A string of characters meant to be validated as a Prox card, PIN, or magnetic card, or {@code null}
     *         if the format is unknown or unsupported.
     * @throws BadParameterException when the credential value is missing or invalid
     * @throws UntranslatableException when the facility code or the cardnumber is too large for this
     *         Prox-card format.
     */
    public static String credentialToSxPxString(Credential credential, boolean isEnhancedModeEnabled) {
        // Read on every call; the sentinel bit is added unless the property is set to false.
        boolean sentinelBitInCrendetial = dsrProperties.getBoolean("dsr.add.sentinel.bit.in.credential", true);
        LOGGER.debug("value of flag dsr.add.sentinel.bit.in.credential: "+ sentinelBitInCrendetial);
        // A null format throws NullPointerException from the enum switch.
        switch (credential.getFormat()) {
            case PIN_CODE:
                credentialSanityCheck(credential);
                return credentialToPin(credential);
            case UNKNOWN:
                LOGGER.warn("No prox card type selected.");
                return null;
            case PROX_H_10301:
                credentialSanityCheck(credential);
                return proxIntToCard_26bit(credential.getFacilityCode(), credential.getCredentialValueAsLong(), sentinelBitInCrendetial);
            case HID_33_BIT_PROPRIETARY:
                credentialSanityCheck(credential);
                return proxIntToCard_33bit(credential.getFacilityCode(), credential.getCredentialValueAsLong(), sentinelBitInCrendetial);
            case HID_34_BIT_PROPRIETARY:
                credentialSanityCheck(credential);
                return proxIntToCard_34bit(credential.getFacilityCode(), credential.getCredentialValueAsLong(), sentinelBitInCrendetial);
            case CORPORATE_1000:
                credentialSanityCheck(credential);
                return proxIntToCard_Corporate1000(credential.getFacilityCode(), credential.getCredentialValueAsLong(), sentinelBitInCrendetial);
            case CORPORATE_1000_48:
                credentialSanityCheck(credential);
                return proxIntToCard_Corporate1000_48(credential.getFacilityCode(), credential.getCredentialValueAsLong(), sentinelBitInCrendetial);
            case PROX_H_10302:
                credentialSanityCheck(credential);
                return proxIntToCard_37bit(credential.getCredentialValueAsLong(), sentinelBitInCrendetial);
            case PROX_H_10304:
                credentialSanityCheck(credential);
                return proxIntToCard_h10304(credential.getFacilityCode(), credential.getCredentialValueAsLong(), sentinelBitInCrendetial);
            // Raw and PIV values skip credentialSanityCheck; their own methods throw
            // BadParameterException for values they reject.
            case PROX_RAW:
                return proxRawStringToCard(credential, isEnhancedModeEnabled);
            case CS_CARD:
            case MAGNETIC_TRACK_2:
                credentialMagTrack2SanityCheck(credential);
                return magIntToCard_track2(credential.getCredentialValueAsString());
            case PIV_40_BCD_MSB:
                return proxIntToCard_PIV(40, credential.getCredentialValueAsString());
            case PIV_64_BCD_MSB:
                return proxIntToCard_PIV(64, credential.getCredentialValueAsString());
            case PIV_75:
                return proxIntToCard_PIV(75, credential.getCredentialValueAsString());
            case PIV_128_BCD_MSB:
                return proxIntToCard_PIV(128, credential.getCredentialValueAsString());
            case PIV_200_BCD_MSB:
                return proxIntToCard_PIV(200, credential.getCredentialValueAsString());
            case U_1000_56:
                credentialSanityCheck(credential);
                // U_1000_56 reads the sentinel property itself, so the flag read above is not
                // passed.
                return proxIntToCard_56bit(credential.getFacilityCode(), credential.getCredentialValueAsLong());
            // Formats not listed return null, whereas credentialFormatToSxPxFieldType throws for
            // them.
            default:
                return null;
        }
    }

    /**
     * Only MAGNETIC_TRACK_2 maps to a magcard and PIN_CODE to a PIN. All other listed formats
     * share FIELDTYPE_CSCARD. UNKNOWN and any unlisted format throw IllegalArgumentException.
     */
    public static FieldType credentialFormatToSxPxFieldType(CredentialFormat credentialFormat) {
        switch (credentialFormat) {
            case MAGNETIC_TRACK_2:
                return FieldType.FIELDTYPE_MAGCARD;
            case CS_CARD:
            case PIV_40_BCD_MSB:
            case PIV_64_BCD_MSB:
            case PIV_75:
            case PIV_128_BCD_MSB:
            case PIV_200_BCD_MSB:
            case PROX_H_10301:
            case PROX_H_10302:
            case PROX_H_10304:
            case PROX_RAW:
            case U_1000_56:
            case HID_33_BIT_PROPRIETARY:
            case HID_34_BIT_PROPRIETARY:
            case CORPORATE_1000:
            case CORPORATE_1000_48:
                return FieldType.FIELDTYPE_CSCARD;
            case PIN_CODE:
                return FieldType.FIELDTYPE_PIN;
            default:
                throw new IllegalArgumentException("Credentialtype " + credentialFormat + " not supported");
        }
    }

    /**
     * Track 2 values must be one or more digits or '=' characters, so an empty string fails the
     * pattern. IllegalArgumentException from the value getters is rethrown as
     * BadParameterException.
     */
    private static void credentialMagTrack2SanityCheck(Credential credential) {
        if (credential.getValue() == null) {
            throw new BadParameterException(INVALID_CREDENTIAL + credential.getValue());
        }
        else {
            try {
                if (credential.getCredentialValueAsString() == null
                        || !credential.getCredentialValueAsString().matches("^[\\d=]+$")) {
                    throw new BadParameterException(INVALID_CREDENTIAL + credential.getCredentialValueAsString());
                }

            } catch (IllegalArgumentException exp) {
                throw new BadParameterException(exp);
            }
        }
    }

    /**
     * Passes when either the long or the string form of the value is available.
     * IllegalArgumentException from the getters becomes BadParameterException.
     */
    private static void credentialSanityCheck(Credential credential) {
        if (credential.getValue() == null) {
            throw new BadParameterException(INVALID_CREDENTIAL + credential.getValue());
        }
        else {
            try {
                if (credential.getCredentialValueAsLong() == null &&
                        credential.getCredentialValueAsString() == null) {
                    throw new BadParameterException(INVALID_CREDENTIAL + credential.getValue());
                }

            } catch (IllegalArgumentException exp) {
                throw new BadParameterException(exp);
            }
        }
    }

    private static String proxRawStringToCard(Credential credential, boolean isEnhancedModeEnabled) {
        String proxCardString = credential.getCredentialValueAsString();
        byte[] bytes;
        try {
             bytes = HexStringUtils.toByteArray(proxCardString);
        } catch (IllegalArgumentException exp) {
            throw new BadParameterException(exp);
        }

        // Enhanced mode limits the hex text to 64 characters; otherwise the decoded value is
        // limited to 18 bytes. The original string is returned as given, not re-encoded.
        if (bytes != null && (isEnhancedModeEnabled ? proxCardString.length() <= 64 : bytes.length <= 18)) {
            return proxCardString;
        }
        throw new BadParameterException("Unable to parse raw card number");
    }

    /**
     * An empty or missing PIN throws UntranslatableException rather than BadParameterException.
     */
    private static String credentialToPin(Credential credential) {
        String pinCode = credential.getCredentialValueAsString();
        if (pinCode == null || pinCode.isEmpty()) {
            throw new UntranslatableException("No String PIN Code found");
        }
        return pinCode;

    }

    /**
     * String.valueOf on a null reference yields "null"; the track 2 check run before this rejects
     * null.
     */
    private static String magIntToCard_track2(String cardNo) {
        return String.valueOf(cardNo);
    }

    /**
     * Encodes a 26 bit credential (8 bit facility code, 16 bit card number) with an even and an odd
     * parity bit and an optional sentinel bit.
     *
     * @param facilityCode facility code
     * @param cardNo       card number
     * @return hex string of the encoded card
     */
    private static String proxIntToCard_26bit(int facilityCode, Long cardNo, boolean sentinelBitInCrendetial) {
        long facilityCodeLong = facilityCode;
        long cardNoLong = cardNo;
        byte[] buffer = new byte[6];
        Long bits32_47 = (long) 0;
        Long bits00_31 = (long) 0;

        if (facilityCodeLong > 0xff) {
            throw new UntranslatableException("Facility code not between 0 and 255: " + facilityCode);
        }
        if (cardNoLong > 0xffff) {
            throw new UntranslatableException(CARDNUMBER_TOO_LARGE_FOR_THIS_FORMAT + cardNo);
        }

        // Facility code goes above the 16-bit card number, and the shift below frees bit 0 for odd
        // parity. Example: facility 1, card 1 gives 0x10001 << 1 = 0x20002.
        bits00_31 = facilityCodeLong << 16;
        bits00_31 |= cardNoLong;
        bits32_47 = bits32_47 << 1;

        if ((bits00_31 & 0x800000000L) != 0) {
            bits32_47 |= 0x1;
        }
        bits00_31 = bits00_31 << 1;

        // + binds tighter than ^, so this tests ((count) ^ seed) & 1. With the even seed the bit
        // is set when the counted bits are odd, which makes the group even. With the odd seed it
        // is set when they are even.
        if (((Long
                .bitCount(bits32_47 & 0x00000000 & 0xFFFF)
                + Long.bitCount(bits00_31 & 0x01ffe000L & 0xffffffffL)
                ^ PROXPARITY_EVEN) & 0x01) > PROXPARITY_EVEN) {
            // Even parity in bit 25 over bits 13-24. For the example only bit 17 counts, so the
            // bit is set, giving 0x2020002.
            bits00_31 |= 0x02000000;
        }

        if (((Long
                .bitCount(bits32_47 & 0x00000000 & 0xFFFF)
                + Long.bitCount(bits00_31 & 0x0001ffeL & 0xffffffffL)
                ^ PROXPARITY_ODD) & 0x01) > PROXPARITY_EVEN) {
            // Odd parity in bit 0 over bits 1-12. For the example bit 1 gives an odd count, so it
            // stays clear. The sentinel in bit 26 then gives 0x6020002.
            bits00_31 |= 0x00000001;
        }

        if (sentinelBitInCrendetial) {
            // set the sentinel bit
            bits00_31 |= 0x4000000;
        }

        byte[] low = ByteUtils.longToByteArray(bits00_31);
        byte[] high = ByteUtils.longToByteArray(bits32_47);

        buffer[0] = high[2];
        buffer[1] = high[3];
        buffer[2] = low[0];
        buffer[3] = low[1];
        buffer[4] = low[2];
        buffer[5] = low[3];

        String outbuffer = HexStringUtils.toHex(buffer);
        return outbuffer;
    }

    /**
     * Encodes a 37 bit credential (card number only) with an odd and an even parity bit and an optional
     * sentinel bit.
     *
     * @param cardNo card number
     * @return hex string of the encoded card
     */
    private static String proxIntToCard_37bit(Long cardNo, boolean sentinelBitInCrendetial) {


        // The card number is shifted left one to free bit 0 for odd parity. Nothing here bounds
        // cardNo, so it must fit 35 bits to stay clear of even-parity bit 36 and sentinel bit 37.
        Long bits00_40 = (long) 0;
        bits00_40 |= cardNo;
        bits00_40 = bits00_40 << 1;


        // Odd parity in bit 0 over bits 1-18; bit 0 is still clear when counted.
        if (isEven(Long.bitCount(bits00_40 & 0x7FFFF)) == true) {
            // odd parity
            bits00_40 = bits00_40 | 0x1;
        }


        // Even parity in bit 36 over bits 18-36, so bit 18 counts in both groups.
        if (isEven(Long.bitCount(bits00_40 & 0x1FFFFC0000L)) == false) {
            // even parity
            bits00_40 = bits00_40 | 0x1000000000L;
        }

        if (sentinelBitInCrendetial) {
            // set the sentinel bit
            bits00_40 = bits00_40 | 0x2000000000L;
        }

        // BigInteger.toString(16) gives lowercase hex without leading zeros. Example: card 1 with
        // the sentinel gives 0x2000000002, "2000000002".
        BigInteger newCardNumber = BigInteger.valueOf(bits00_40);
        return newCardNumber.toString(16);
    }

    /**
     * Encodes a 56 bit credential: the facility code is placed above the card number, followed by an even
     * parity bit over the upper half and an odd parity bit over the lower half. The sentinel bit is added
     * when the "dsr.add.sentinel.bit.in.credential" property is set.
     *
     * @param facilityCode facility code
     * @param credentialValueAsLong card number
     * @return hex string of the encoded card
     */
    private static String proxIntToCard_56bit(int facilityCode, Long credentialValueAsLong) {
        long facilityCodeLong = facilityCode;
        Long bits00_63 = (long) 0;
        // The facility code starts at bit 34, above a card number of up to 34 bits. After the
        // shift the card number sits in bits 1-34 and the facility code from bit 35. Neither value
        // is range-checked here.
        bits00_63 = facilityCodeLong << (16 + 18);
        bits00_63 |= credentialValueAsLong;
        bits00_63 = bits00_63 << 1;

        // Even parity in bit 55 over bits 28-54. Example: facility 1, card 1 gives 0x800000002,
        // where bit 35 alone counts, so bit 55 is set.
        if (isEven(Long.bitCount(bits00_63 & 0x07FFFFFF0000000L)) == false) {
            // even parity
            bits00_63 = bits00_63 | 0x0080000000000000L;
        }

        // Odd parity in bit 0 over bits 1-27. For the example bit 1 gives an odd count, so it
        // stays clear, and the sentinel in bit 56 gives "180000800000002".
        if (isEven(Long.bitCount(bits00_63 & 0x00FFFFFFE)) == true) {
            // odd parity
            bits00_63 = bits00_63 | 0x1;
        }

        // Reads the same property and default as credentialToSxPxString instead of taking the flag
        // as a parameter.
        boolean sentinelBitInCrendetial = dsrProperties.getBoolean("dsr.add.sentinel.bit.in.credential", true);
        if (sentinelBitInCrendetial) {
            // set the sentinel bit
            bits00_63 = bits00_63 | 0x100000000000000L;
        }

        BigInteger newCardNumber = BigInteger.valueOf(bits00_63);
        return newCardNumber.toString(16);
    }

    /**
     * Encodes a Corporate 1000 credential (12 bit facility code, 20 bit card number) with three parity bits
     * and an optional sentinel bit.
     *
     * @param facilityCode facility code
     * @param cardNo card number
     * @return hex string of the encoded card
     */
    private static String proxIntToCard_Corporate1000(int facilityCode, Long cardNo, boolean sentinelBitInCrendetial) {
        byte[] buffer = new byte[6];
        long facilityCodeLong = facilityCode;

        if (facilityCodeLong > 0xFFF) {
            throw new UntranslatableException(FACILITY_TOO_LARGE_FOR_THIS_FORMAT + facilityCodeLong);
        }
        if (cardNo > 0xFFFFF) {
            throw new UntranslatableException(CARDNUMBER_TOO_LARGE_FOR_THIS_FORMAT + cardNo);
        }

        Long bits32_47 = (long) 0;
        // Facility code goes in bits 20-31 above the 20-bit card number. After the shift the low
        // word holds data in bits 1-31. The high word gets data bit 31 in bit 0, even parity in
        // bit 1, overall parity in bit 2 and the sentinel in bit 3.
        Long bits00_31 = facilityCodeLong << 20;
        bits00_31 |= cardNo;

        bits32_47 = bits32_47 << 1;
        // Bit 31 of the 32 data bits is copied to high bit 0 before the low word shifts left. The
        // parity counts below mask the low word to 32 bits, so only this copy of it is counted.
        if ((bits00_31 & ~0x7fffffffL) != 0) {
            bits32_47 |= 0x00000001;
        }
        bits00_31 = bits00_31 << 1;

        // Even parity in high bit 1, counted over high bit 0 and the low bits picked by 0xb6db6db6
        // (bits 1-2, 4-5, 7-8 and so on).
        if (((Long.bitCount(bits32_47 & 0x00000001 & 0xFFFF) + Long.bitCount(bits00_31 & 0xb6db6db6L & 0xffffffffL) ^ PROXPARITY_EVEN) & 0x01) > PROXPARITY_EVEN) {
            bits32_47 |= 0x00000002;
        }

        // Odd parity in low bit 0. It counts high bits 0-1, so the even-parity bit above must
        // already be set.
        if (((Long.bitCount(bits32_47 & 0x00000003 & 0xFFFF) + Long.bitCount(bits00_31 & 0x6db6db6cL & 0xffffffffL) ^ PROXPARITY_ODD) & 0x01) > PROXPARITY_EVEN) {
            bits00_31 |= 0x00000001;
        }

        // parity over all bits
        if (((Long.bitCount(bits32_47 & 0x00000003 & 0xFFFF) + Long.bitCount(bits00_31 & 0xffffffffL & 0xffffffffL) ^ PROXPARITY_ODD) & 0x01) > PROXPARITY_EVEN) {
            // Overall odd parity over high bits 0-1 and all 32 low bits. It runs last because it
            // must include both parity bits set above.
            bits32_47 |= 0x00000004;
        }

        if (sentinelBitInCrendetial) {
            // set the sentinel bit
            bits32_47 |= 0x8;
        }

        byte[] low = ByteUtils.longToByteArray(bits00_31);
        byte[] high = ByteUtils.longToByteArray(bits32_47);

        buffer[0] = high[2];
        buffer[1] = high[3];
        buffer[2] = low[0];
        buffer[3] = low[1];
        buffer[4] = low[2];
        buffer[5] = low[3];

        return HexStringUtils.toHex(buffer);
    }

    /**
     * Encodes a Corporate 1000 48 bit credential.
     *
     * @return hex string of the encoded card
     */
    private static String proxIntToCard_Corporate1000_48(int facilityCode, Long cardNumber, boolean sentinelBitInCredential) {
        // Bit layout, parity and sentinel are all left to CorporateThousand48.
        CorporateThousand48 cc = CorporateThousand48.getInstance();
        String cardNoString = cc.getHexString(facilityCode, cardNumber, 0, 0, sentinelBitInCredential);
        return cardNoString;
    }

    /**
     * Validates a PIV credential against the PIV card format of the given length.
     *
     * @param pivLength PIV card format length in bits
     * @param cardNumber extended id of the credential
     * @return the unchanged extended id
     */
    private static String proxIntToCard_PIV(int pivLength, String cardNumber) {

        // Returns the extended id as given; only its validity for the given format length is
        // checked.
        if (PIVGenericFormat.getInstance(pivLength).isValidExtendedId(cardNumber)) {
            return cardNumber;
        } else {
            throw new BadParameterException(INVALID__PIV_CREDENTIAL + " credential: " + cardNumber + " PIV cardFormat length :" + pivLength);
        }
    }

    private static boolean isEven(int number) {
        if (number % 2 == 0) {
            return true;
        }
        return false;
    }

    /**
     * Encodes a 34 bit credential (16 bit facility code, 16 bit card number) with an even and an odd
     * parity bit and an optional sentinel bit.
     *
     * @param facilityCode facility code
     * @param cardNo card number
     * @return hex string of the encoded card
     */
    private static String proxIntToCard_34bit(int facilityCode, Long cardNo, boolean  sentinelBitInCrendetial) {
        byte[] buffer = new byte[6];
        long facilityCodeLong = facilityCode;

        if (facilityCode > 0xFFFF) {
            throw new UntranslatableException(FACILITY_TOO_LARGE_FOR_THIS_FORMAT + facilityCodeLong);
        }
        if (cardNo > 0xFFFF) {
            throw new UntranslatableException(CARDNUMBER_TOO_LARGE_FOR_THIS_FORMAT + cardNo);
        }

        Long bits32_47 = (long) 0;
        Long bits00_31 = (long) 0;
        // Facility code goes in bits 16-31 above the 16-bit card number. After the shift, high bit
        // 0 and low bits 17-31 hold the facility code, and low bits 1-16 hold the card number.
        bits00_31 = facilityCodeLong << 16;
        bits00_31 |= cardNo;

        bits32_47 = bits32_47 << 1;
        if ((bits00_31 & ~0x7fffffffL) != 0) {
            bits32_47 |= 0x00000001;
        }
        bits00_31 = bits00_31 << 1;

        // Calculate 32 bit parity check
        if (((Long.bitCount(bits32_47 & 0x00000001 & 0xFFFF) + Long.bitCount(bits00_31 & 0xfffe0000L & 0xffffffffL) ^ 0) & 1) > 0) {
            // Even parity in high bit 1 over the 16 facility-code bits (high bit 0 and low bits
            // 17-31).
            bits32_47 |= 0x00000002;
        }

        if (((Long.bitCount(bits32_47 & 0x00000000 & 0xFFFF) + Long.bitCount(bits00_31 & 0x0001fffeL & 0xffffffffL) ^ 1) & 1) > 0) {
            // Odd parity in low bit 0 over the 16 card-number bits in low bits 1-16.
            bits00_31 |= 0x00000001;
        }
        if (sentinelBitInCrendetial) {
            // set the sentinel bit
            bits32_47 |= 0x4;
        }

        byte[] low = ByteUtils.longToByteArray(bits00_31);
        byte[] high = ByteUtils.longToByteArray(bits32_47);

        buffer[0] = high[2];
        buffer[1] = high[3];
        buffer[2] = low[0];
        buffer[3] = low[1];
        buffer[4] = low[2];
        buffer[5] = low[3];

        return HexStringUtils.toHex(buffer);
    }
     /**
     * Encodes a 33 bit credential (10 bit facility code, 21 bit card number) with two parity bits and an
     * optional sentinel bit.
     *
     * @param facilityCode facility code
     * @param cardNo card number
     * @return hex string of the encoded card
     */
    private static String proxIntToCard_33bit(int facilityCode, Long cardNo, boolean sentinelBitInCrendetial) {
        long facilityCodeLong = facilityCode;
        byte[] buffer = new byte[6];

        if (facilityCodeLong > 0x3FF) {
            throw new UntranslatableException(FACILITY_TOO_LARGE_FOR_THIS_FORMAT + facilityCodeLong);
        }
        if (cardNo > 0x1FFFFF) {
            throw new UntranslatableException(CARDNUMBER_TOO_LARGE_FOR_THIS_FORMAT + cardNo);
        }

        Long bits32_47 = (long) 0;
        Long bits00_31 = (long) 0;
        bits00_31 = facilityCodeLong;
        // Facility code occupies bits 0-9 and the card number bits 10-30, the reverse of the order
        // used by the other formats.
        bits00_31 |= cardNo << 10;

        // Two rounds of carry-then-shift move the data up two places. The first carry sees bit 31,
        // which a 31-bit value never sets. The second sees the original bit 30. The data ends in
        // high bit 0 and low bits 2-31, leaving low bits 0-1 for parity.
        bits32_47 = bits32_47 << 1;
        if ((bits00_31 & ~0x7fffffffL) != 0) {
            bits32_47 |= 0x00000001;
        }

        bits00_31 = bits00_31 << 1;
        bits32_47 = bits32_47 << 1;
        if ((bits00_31 & ~0x7fffffffL) != 0) {
            bits32_47 |= 0x00000001;
        }
        bits00_31 = bits00_31 << 1;

        // Calculate 32 bit parity check
        if (((Long.bitCount(bits32_47 & 0x00000001 & 0xFFFF) + Long.bitCount(bits00_31 & 0x6db6db6cL & 0xffffffffL) ^ 0) & 1) > 0) {
            // Even parity in low bit 1. Mask 0x6db6db6c starts at bit 2, so it excludes both
            // parity positions.
            bits00_31 |= 0x00000002;
        }

        // Odd parity in low bit 0. Mask 0xb6db6db6 includes bit 1, so the even-parity bit must
        // already be set.
        if (((Long.bitCount(bits32_47 & 0x00000001 & 0xFFFF) + Long.bitCount(bits00_31 & 0xb6db6db6L & 0xffffffffL) ^ 1) & 1) > 0) {
            bits00_31 |= 0x00000001;
        }

        if (sentinelBitInCrendetial) {
            // set the sentinel bit
            bits32_47 |= 0x2;
        }
        byte[] low = ByteUtils.longToByteArray(bits00_31);
        byte[] high = ByteUtils.longToByteArray(bits32_47);

        buffer[0] = high[2];
        buffer[1] = high[3];
        buffer[2] = low[0];
        buffer[3] = low[1];
        buffer[4] = low[2];
        buffer[5] = low[3];

        return HexStringUtils.toHex(buffer);
    }

    private static String proxIntToCard_h10304(int facilityCode, Long cardNo, boolean sentinelBitInCrendetial) {
        String outbuffer = "";
        long facilityCodeLong = facilityCode;
        long cardNoLong = cardNo;
        byte[] buffer = new byte[6];

        if (facilityCode > 0xFFFF) {
            throw new UntranslatableException(FACILITY_TOO_LARGE_FOR_THIS_FORMAT + facilityCodeLong);
        }
        if (cardNoLong > 0x7FFFF) {
            throw new UntranslatableException(CARDNUMBER_TOO_LARGE_FOR_THIS_FORMAT + cardNoLong);
        }
        Long bits32_47 = (long) 0;
        Long bits00_31 = (long) 0;

        // The top 3 of the 16 facility-code bits go to the high word, and the other 13 sit in low
        // bits 19-31 above the 19-bit card number. Example: facility 0xE001, card 0 gives high 0x7
        // and low 0x80000, and after the shift high 0xE and low 0x100000.
        bits32_47 = (facilityCodeLong & 0x0000E000) >> 13;
        bits00_31 = (facilityCodeLong & 0x00001FFF) << 19;
        bits00_31 |= cardNoLong;

        bits32_47 = bits32_47 << 1;
        if ((bits00_31 & ~0x7fffffffL) != 0) {
            bits32_47 |= 0x00000001;
        }
        bits00_31 = bits00_31 << 1;

        // Calculate 32 bit parity check
        if (((Long.bitCount(bits32_47 & 0x0000000F & 0xFFFF) + Long.bitCount(bits00_31 & 0xfffc0000L & 0xffffffffL) ^ 0) & 1) > 0) {
            // Even parity in high bit 4 over high bits 0-3 and low bits 18-31, the upper 18 data
            // bits. For the example the count is 4, so the bit stays clear.
            bits32_47 |= 0x00000010;
        }

        if (((Long.bitCount(bits32_47 & 0x00000000 & 0xFFFF) + Long.bitCount(bits00_31 & 0x0007fffeL & 0xffffffffL) ^ 1) & 1) > 0) {
            // Odd parity in low bit 0 over low bits 1-18, so the two masks share low bit 18. For
            // the example the count is 0, so the bit is set, giving low 0x100001. The sentinel
            // then makes the high word 0x2E.
            bits00_31 |= 0x00000001;
        }

        if (sentinelBitInCrendetial) {
            // set the sentinel bit
            bits32_47 |= 0x00000020;
        }

        byte[] low = ByteUtils.longToByteArray(bits00_31);
        byte[] high = ByteUtils.longToByteArray(bits32_47);

        buffer[0] = high[2];
        buffer[1] = high[3];
        buffer[2] = low[0];
        buffer[3] = low[1];
        buffer[4] = low[2];
        buffer[5] = low[3];

        outbuffer = HexStringUtils.toHex(buffer);
        return outbuffer;
    }
}
