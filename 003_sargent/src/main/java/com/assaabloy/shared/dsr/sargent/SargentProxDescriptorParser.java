/*
 * Converts prox reader card descriptor records to and from the reader's binary item format.
 * parseProxDescriptorTable first trims each record to the fields kept for its card type, some of
 * them gated on the firmware version. It then encodes the record with parsePdtRecord as a sequence
 * of items, each a two-byte length, a one-byte item type and a value.
 * decodeProxDescriptorFromCommand reverses that encoding into a record, and
 * turnOnOffActivityIndicator chains the two: it decodes stored descriptors, changes the show
 * indicator on the first BLE one and re-encodes it. Enum-valued fields travel as ordinals, so the
 * order of constants in the card type, data type and item type enums is part of the byte format.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.FirmwareException;
import com.assaabloy.shared.dsr.model.internal.readerconfig.AccessPointProxDescriptorDetails;
import com.assaabloy.shared.dsr.model.internal.readerconfig.ReaderProxDescriptor;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderAuthenticationAlgorithm;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderAuthenticationMode;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderCardDataType;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderCardType;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderCommunicationMode;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderDiversificationAlgorithm;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.generated.ProxreaderConfigItemCardDescriptor;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ProxDescriptorTableRecord;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 
 * This parser will be used to traverse the Records in ProxDescriptorTableRecord and also
 * to return the records by stripping the fields not applicable for the applicable firmware.
 * 
 */
public class SargentProxDescriptorParser
{
    /**
     * Holds no state; the static entry points create throwaway instances only to reach the private
     * trimming and encoding methods.
     */
    public SargentProxDescriptorParser()
    {

    }

    /**
     * Show-indicator values: ONE is written when the indicator is turned on and is the only value
     * that counts as shown when a BLE record is read; ZERO is written when it is turned off.
     */
    private static final Integer ONE = 1;
    private static final Integer ZERO = 0;


    /**
     * Encodes a whole prox descriptor table in input order, one byte array per record, and also
     * reports whether any record is a BLE card and whether its indicator is shown. The input list
     * and its elements must be non-null. A FirmwareException from a firmware check propagates out
     * of the loop, so no partial table is returned.
     */
    static AccessPointProxDescriptorDetails parseProxDescriptorTable(List<ProxDescriptorTableRecord> record,
            String firmwareVersion) throws FirmwareException
    {
        AccessPointProxDescriptorDetails pdtDetails = new AccessPointProxDescriptorDetails();
        // Sized to the record count, since each input record yields exactly one entry.
        List<byte[]> recordList = new ArrayList<byte[]>(record.size());
        SargentProxDescriptorParser sargentProxDescriptorParser = new SargentProxDescriptorParser();
        for (ProxDescriptorTableRecord pdtRecord: record)
        {
            // Trimming happens before encoding, so fields not kept for the card type or firmware
            // never reach the bytes. The loop variable is replaced, so the BLE checks below see
            // the trimmed record, not the caller's.
            pdtRecord = sargentProxDescriptorParser.getRequiredFieldsOnly(pdtRecord, firmwareVersion);
            byte[] recordByteArr = sargentProxDescriptorParser.parsePdtRecord(pdtRecord);
            // Every record yields an entry, even one trimmed to no fields, which encodes to a
            // zero-length array; a MIFARE Plus record on firmware that fails
            // isFirmwareApplicableForMiFarePlusCards is such a case.
            if (null != recordByteArr)
            {
                recordList.add(recordByteArr);
                // Because the trimmed record is tested, a BLE record counts as shown only when it
                // carried an indicator of 1 and the firmware passed
                // isFirmwareApplicableForShowIndicator; otherwise the branch below marks it as not
                // shown. With several BLE records, the flags end up reflecting the last one in the
                // list.
                if (pdtRecord.getCardType() == ProxReaderCardType.PROXREADERCARDTYPE_BLE_H1030X
                        && pdtRecord.getShowIndicator()!=null && pdtRecord.getShowIndicator() == ONE){
                    pdtDetails.setBleCardType(true);
                    pdtDetails.setShowIndicator(true);
                }else if (pdtRecord.getCardType() == ProxReaderCardType.PROXREADERCARDTYPE_BLE_H1030X
                        && (pdtRecord.getShowIndicator()==null || pdtRecord.getShowIndicator() != ONE)){
                    pdtDetails.setBleCardType(true);
                    pdtDetails.setShowIndicator(false);
                }
            }
        }
        // Set once after the loop, so the table order matches the order of the input records.
        pdtDetails.setPdtTable(recordList);
        return pdtDetails;
    }


    /**
     * Chooses the trimming method by card type; each one builds a fresh record and only reads from
     * pdtRecord, so the caller's record is left as it was. A card type with no case falls to
     * default and yields an empty record, which encodes to zero bytes. The card type must be
     * non-null, since switching on a null enum throws NullPointerException.
     */
    private ProxDescriptorTableRecord getRequiredFieldsOnly(ProxDescriptorTableRecord pdtRecord,
            String firmwareVersion) throws FirmwareException
    {
        // This initial empty record is what the default case returns.
        ProxDescriptorTableRecord newPdtRecord = new ProxDescriptorTableRecord();
        switch (pdtRecord.getCardType())
        {
            case PROXREADERCARDTYPE_ICLASS_H1030X:
                newPdtRecord = addProxCardiClassDescriptor(pdtRecord);
                break;
            case PROXREADERCARDTYPE_LF_H1030X:
                newPdtRecord = addProxCardLFDescriptor(pdtRecord);
                break;
            case PROXREADERCARDTYPE_BLE_H1030X:
                newPdtRecord = addProxCardBleDescriptor(pdtRecord, firmwareVersion);
                break;
            case PROXREADERCARDTYPE_MIFARE_PLUS_S:
            case PROXREADERCARDTYPE_MIFARE_PLUS_X:
            case PROXREADERCARDTYPE_MIFARE_PLUS_S_X:
                newPdtRecord = addMifarePlusDescriptor(pdtRecord, firmwareVersion);
                break;
            case PROXREADERCARDTYPE_MIFARE_ULTRALIGHT:
                newPdtRecord = addProxCardMifareUltralightDescriptor(pdtRecord);
                break;
            case PROXREADERCARDTYPE_MIFARE_CLASSIC:
            case PROXREADERCARDTYPE_MIFARE_CLASSIC_4K:
            case PROXREADERCARDTYPE_MIFARE_CLASSIX_1K_4K:
                newPdtRecord = addProxCardMifareClassicDescriptor(pdtRecord);
                break;
            case PROXREADERCARDTYPE_MIFARE_DESFIRE_EV1:
                newPdtRecord = addProxCardDesfireDescriptor(pdtRecord);
                break;
            case PROXREADERCARDTYPE_SEOS_H1030_X:
                newPdtRecord = addProxCardiSeOsDescriptor(pdtRecord);
                break;
            case PROXREADERCARDTYPE_FELICA_OCTO_NON_C:
                newPdtRecord = addProxCardFelicaDescriptor(pdtRecord);
                break;
            default:
                break;
        }
        return newPdtRecord;
    }


    /**
     * Keeps slot, card type, card data type and force sentinel for iClass. Each field is copied
     * only when non-null, so absent fields stay unset and parsePdtRecord writes no item for them;
     * the other trimming methods follow the same pattern.
     */
    private ProxDescriptorTableRecord addProxCardiClassDescriptor(ProxDescriptorTableRecord pdtRecord)
    {
        ProxDescriptorTableRecord newPdtRecord = new ProxDescriptorTableRecord();
        {
            if (null != pdtRecord.getSlotNumber())
            {
                newPdtRecord.setSlotNumber(pdtRecord.getSlotNumber());
            }
            if (null != pdtRecord.getCardType())
            {
                newPdtRecord.setCardType(pdtRecord.getCardType());
            }
            if (null != pdtRecord.getCardDataType())
            {
                newPdtRecord.setCardDataType(pdtRecord.getCardDataType());
            }
            if (null != pdtRecord.getForceSentinel())
            {
                newPdtRecord.setForceSentinel(pdtRecord.getForceSentinel());
            }
        }
        return newPdtRecord;
    }


    /**
     * The LF record keeps the 37-bit add sentinel but, unlike iClass, drops the card data type.
     */
    private ProxDescriptorTableRecord addProxCardLFDescriptor(ProxDescriptorTableRecord pdtRecord)
    {
        ProxDescriptorTableRecord newPdtRecord = new ProxDescriptorTableRecord();
        {
            if (null != pdtRecord.getSlotNumber())
            {
                newPdtRecord.setSlotNumber(pdtRecord.getSlotNumber());
            }
            if (null != pdtRecord.getCardType())
            {
                newPdtRecord.setCardType(pdtRecord.getCardType());
            }
            if (null != pdtRecord.getForceSentinel())
            {
                newPdtRecord.setForceSentinel(pdtRecord.getForceSentinel());
            }

            if (null != pdtRecord.getS37BitAddSentinel())
            {
                newPdtRecord.setS37BitAddSentinel(pdtRecord.getS37BitAddSentinel());
            }
        }
        return newPdtRecord;
    }


    /**
     * The BLE record never keeps the caller's force sentinel. Because of the short-circuit test
     * below, the firmware check runs only when a show indicator is present, so FirmwareException
     * can arise here only in that case.
     */
    private ProxDescriptorTableRecord addProxCardBleDescriptor(ProxDescriptorTableRecord pdtRecord,
            String firmwareVersion) throws FirmwareException
    {
        ProxDescriptorTableRecord newPdtRecord = new ProxDescriptorTableRecord();
        {
            if (null != pdtRecord.getSlotNumber())
            {
                newPdtRecord.setSlotNumber(pdtRecord.getSlotNumber());
            }
            if (null != pdtRecord.getCardType())
            {
                newPdtRecord.setCardType(pdtRecord.getCardType());
            }

            // When the indicator is present and the firmware supports it, the caller's 37-bit add
            // sentinel is copied as it is, so a null value stays null and is not encoded.
            // Otherwise the indicator is dropped and the sentinel gets the fixed value below.
            if (null != pdtRecord.getShowIndicator() && FIRMWARE.isFirmwareApplicableForShowIndicator(firmwareVersion))
            {
                newPdtRecord.setS37BitAddSentinel(pdtRecord.getS37BitAddSentinel());
                newPdtRecord.setShowIndicator(pdtRecord.getShowIndicator());
            }
            else
            {
                newPdtRecord.setS37BitAddSentinel(2);
            }
            // Set on every path, overriding whatever force sentinel the input record had.
            newPdtRecord.setForceSentinel(2);
        }
        return newPdtRecord;
    }


    /**
     * MIFARE Plus S, X and S/X share this method. When the firmware check fails, the record stays
     * completely empty, slot and card type included, and encodes to zero bytes. The show indicator
     * additionally needs the show-indicator firmware check to pass.
     */
    private ProxDescriptorTableRecord addMifarePlusDescriptor(ProxDescriptorTableRecord pdtRecord,
            String firmwareVersion) throws FirmwareException
    {
        ProxDescriptorTableRecord newPdtRecord = new ProxDescriptorTableRecord();
        if (FIRMWARE.isFirmwareApplicableForMiFarePlusCards(firmwareVersion))
        {

            {
                if (null != pdtRecord.getSlotNumber())
                {
                    newPdtRecord.setSlotNumber(pdtRecord.getSlotNumber());
                }
                if (null != pdtRecord.getCardType())
                {
                    newPdtRecord.setCardType(pdtRecord.getCardType());
                }
                if (null != pdtRecord.getCardDataType())
                {
                    newPdtRecord.setCardDataType(pdtRecord.getCardDataType());
                }
                if (null != pdtRecord.getShowIndicator() && FIRMWARE.isFirmwareApplicableForShowIndicator(firmwareVersion))
                {
                    newPdtRecord.setShowIndicator(pdtRecord.getShowIndicator());
                }

            }
        }
        return newPdtRecord;
    }


    /**
     * Ultralight keeps only slot, card type and card data type.
     */
    private ProxDescriptorTableRecord addProxCardMifareUltralightDescriptor(
            ProxDescriptorTableRecord pdtRecord)
    {
        ProxDescriptorTableRecord newPdtRecord = new ProxDescriptorTableRecord();
        {
            if (null != pdtRecord.getSlotNumber())
            {
                newPdtRecord.setSlotNumber(pdtRecord.getSlotNumber());
            }
            if (null != pdtRecord.getCardType())
            {
                newPdtRecord.setCardType(pdtRecord.getCardType());
            }
            if (null != pdtRecord.getCardDataType())
            {
                newPdtRecord.setCardDataType(pdtRecord.getCardDataType());
            }
        }
        return newPdtRecord;
    }


    /**
     * The Classic variants keep key number, key OID and the file and data-manipulation fields, but
     * no force sentinel, application ID or authentication settings.
     */
    private ProxDescriptorTableRecord addProxCardMifareClassicDescriptor(
            ProxDescriptorTableRecord pdtRecord)
    {
        ProxDescriptorTableRecord newPdtRecord = new ProxDescriptorTableRecord();
        {
            if (null != pdtRecord.getKeyNumber())
            {
                newPdtRecord.setKeyNumber(pdtRecord.getKeyNumber());
            }
            if (null != pdtRecord.getKeyOid())
            {
                newPdtRecord.setKeyOid(pdtRecord.getKeyOid());
            }
            if (null != pdtRecord.getSlotNumber())
            {
                newPdtRecord.setSlotNumber(pdtRecord.getSlotNumber());
            }
            if (null != pdtRecord.getCardType())
            {
                newPdtRecord.setCardType(pdtRecord.getCardType());
            }
            if (null != pdtRecord.getCardDataType())
            {
                newPdtRecord.setCardDataType(pdtRecord.getCardDataType());
            }
            if (null != pdtRecord.getFileNumber())
            {
                newPdtRecord.setFileNumber(pdtRecord.getFileNumber());
            }
            if (null != pdtRecord.getFileOffset())
            {
                newPdtRecord.setFileOffset(pdtRecord.getFileOffset());
            }
            if (null != pdtRecord.getFileLength())
            {
                newPdtRecord.setFileLength(pdtRecord.getFileLength());
            }
            if (null != pdtRecord.getMaskBegin())
            {
                newPdtRecord.setMaskBegin(pdtRecord.getMaskBegin());
            }
            if (null != pdtRecord.getMaskCount())
            {
                newPdtRecord.setMaskCount(pdtRecord.getMaskCount());
            }
            if (null != pdtRecord.getShiftDirection())
            {
                newPdtRecord.setShiftDirection(pdtRecord.getShiftDirection());
            }
            if (null != pdtRecord.getShiftCount())
            {
                newPdtRecord.setShiftCount(pdtRecord.getShiftCount());
            }
            if (null != pdtRecord.getReverse())
            {
                newPdtRecord.setReverse(pdtRecord.getReverse());
            }
            if (null != pdtRecord.getSpecial())
            {
                newPdtRecord.setSpecial(pdtRecord.getSpecial());
            }
        }
        return newPdtRecord;
    }


    /**
     * DESFire keeps the widest set: the Classic fields plus application ID, authentication mode
     * and algorithm, diversification algorithm and communication mode. The diversification vector
     * is not among the copied fields.
     */
    private ProxDescriptorTableRecord addProxCardDesfireDescriptor(ProxDescriptorTableRecord pdtRecord)
    {
        ProxDescriptorTableRecord newPdtRecord = new ProxDescriptorTableRecord();
        {
            if (null != pdtRecord.getSlotNumber())
            {
                newPdtRecord.setSlotNumber(pdtRecord.getSlotNumber());
            }
            if (null != pdtRecord.getCardType())
            {
                newPdtRecord.setCardType(pdtRecord.getCardType());
            }
            if (null != pdtRecord.getCardDataType())
            {
                newPdtRecord.setCardDataType(pdtRecord.getCardDataType());
            }
            if (null != pdtRecord.getKeyOid())
            {
                newPdtRecord.setKeyOid(pdtRecord.getKeyOid());
            }
            if (null != pdtRecord.getApplicationId())
            {
                newPdtRecord.setApplicationId(pdtRecord.getApplicationId());
            }
            if (null != pdtRecord.getAuthenticationMode())
            {
                newPdtRecord.setAuthenticationMode(pdtRecord.getAuthenticationMode());
            }
            if (null != pdtRecord.getAuthenticationAlgorithm())
            {
                newPdtRecord.setAuthenticationAlgorithm(pdtRecord.getAuthenticationAlgorithm());
            }
            if (null != pdtRecord.getDiversificationAlgorithm())
            {
                newPdtRecord.setDiversificationAlgorithm(pdtRecord.getDiversificationAlgorithm());
            }
            if (null != pdtRecord.getKeyNumber())
            {
                newPdtRecord.setKeyNumber(pdtRecord.getKeyNumber());
            }
            if (null != pdtRecord.getCommunicationMode())
            {
                newPdtRecord.setCommunicationMode(pdtRecord.getCommunicationMode());
            }
            if (null != pdtRecord.getFileNumber())
            {
                newPdtRecord.setFileNumber(pdtRecord.getFileNumber());
            }
            if (null != pdtRecord.getFileOffset())
            {
                newPdtRecord.setFileOffset(pdtRecord.getFileOffset());
            }
            if (null != pdtRecord.getFileLength())
            {
                newPdtRecord.setFileLength(pdtRecord.getFileLength());
            }
            if (null != pdtRecord.getMaskBegin())
            {
                newPdtRecord.setMaskBegin(pdtRecord.getMaskBegin());
            }
            if (null != pdtRecord.getMaskCount())
            {
                newPdtRecord.setMaskCount(pdtRecord.getMaskCount());
            }
            if (null != pdtRecord.getShiftDirection())
            {
                newPdtRecord.setShiftDirection(pdtRecord.getShiftDirection());
            }
            if (null != pdtRecord.getShiftCount())
            {
                newPdtRecord.setShiftCount(pdtRecord.getShiftCount());
            }
            if (null != pdtRecord.getReverse())
            {
                newPdtRecord.setReverse(pdtRecord.getReverse());
            }
            if (null != pdtRecord.getSpecial())
            {
                newPdtRecord.setSpecial(pdtRecord.getSpecial());
            }
        }
        return newPdtRecord;
    }


    /**
     * SEOS keeps the same four fields as iClass.
     */
    private ProxDescriptorTableRecord addProxCardiSeOsDescriptor(ProxDescriptorTableRecord pdtRecord)
    {
        ProxDescriptorTableRecord newPdtRecord = new ProxDescriptorTableRecord();
        {
            if (null != pdtRecord.getSlotNumber())
            {
                newPdtRecord.setSlotNumber(pdtRecord.getSlotNumber());
            }
            if (null != pdtRecord.getCardType())
            {
                newPdtRecord.setCardType(pdtRecord.getCardType());
            }
            if (null != pdtRecord.getCardDataType())
            {
                newPdtRecord.setCardDataType(pdtRecord.getCardDataType());
            }
            if (null != pdtRecord.getForceSentinel())
            {
                newPdtRecord.setForceSentinel(pdtRecord.getForceSentinel());
            }
        }
        return newPdtRecord;
    }


    /**
     * FeliCa keeps the same four fields as iClass and SEOS.
     */
    private ProxDescriptorTableRecord addProxCardFelicaDescriptor(ProxDescriptorTableRecord pdtRecord)
    {
        ProxDescriptorTableRecord newPdtRecord = new ProxDescriptorTableRecord();
        {
            if (null != pdtRecord.getSlotNumber())
            {
                newPdtRecord.setSlotNumber(pdtRecord.getSlotNumber());
            }
            if (null != pdtRecord.getCardType())
            {
                newPdtRecord.setCardType(pdtRecord.getCardType());
            }
            if (null != pdtRecord.getCardDataType())
            {
                newPdtRecord.setCardDataType(pdtRecord.getCardDataType());
            }
            if (null != pdtRecord.getForceSentinel())
            {
                newPdtRecord.setForceSentinel(pdtRecord.getForceSentinel());
            }
        }
        return newPdtRecord;
    }


    /**
     * 
     * This method takes ProxDescriptorTableRecord and returns the byte array. parse each field in
     * the table. Each field is written as a two-byte little-endian length (counting the length
     * bytes, the field type byte and the value), followed by the field type and the value.
     * 
     * @param descriptor
     * @return byteData
     */
    private byte[] parsePdtRecord(ProxDescriptorTableRecord descriptor)
    {

        // Items are appended in a fixed order regardless of card type. Card type always comes
        // before file offset and length, and the decoder relies on that order to know how wide
        // those two items are for DESFire.
        List<Byte> data = new ArrayList<Byte>();

        if (!isNull(descriptor.getSlotNumber()))
        {
            // Numeric fields go through ByteUtils.intToByte, giving one value byte per item.
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_SLOTNUMBER,
                    ByteUtils.intToByte(descriptor.getSlotNumber())));
        }
        if (!isNull(descriptor.getCardType()))
        {
            // Enum fields are sent as their ordinal, and the decoder maps the byte back through
            // values(), so adding or reordering constants changes what is sent.
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_CARDTYPE,
                    ByteUtils.intToByte(descriptor.getCardType().ordinal())));
        }
        if (!isNull(descriptor.getCardDataType()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_CARDDATATYPE,
                    ByteUtils.intToByte(descriptor.getCardDataType().ordinal())));
        }
        if (!isNull(descriptor.getApplicationId()))
        {
            // The application ID is written as four bytes in reverse order, padded with zeros at
            // the end. If toByteArray returns {0x12, 0x34, 0x56}, value becomes {0x56, 0x34, 0x12,
            // 0x00} and the item is 7, 0, type byte, then those four bytes. More than four bytes
            // from toByteArray index past value and throw ArrayIndexOutOfBoundsException.
            byte[] temp = HexStringUtils.toByteArray(descriptor.getApplicationId());
            byte[] value = { 0, 0, 0, 0 };
            for (int i = 0; i < temp.length; i++)
            {
                value[i] = temp[temp.length - 1 - i];
            }
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_APPLICATIONID,
                    value));
        }
        if (!isNull(descriptor.getAuthenticationMode()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_AUTHENTICATIONMODE,
                    ByteUtils.intToByte(descriptor.getAuthenticationMode().ordinal())));
        }
        if (!isNull(descriptor.getAuthenticationAlgorithm()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_AUTHENTICATIONALGORITHM,
                    ByteUtils.intToByte(descriptor.getAuthenticationAlgorithm().ordinal())));
        }
        if (!isNull(descriptor.getKeyOid()))
        {
            // Key OID is variable length, taken from the hex conversion; the decoder uses the
            // length prefix to recover it.
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_KEYOID,
                    HexStringUtils.toByteArray(descriptor.getKeyOid())));
        }
        if (!isNull(descriptor.getKeyNumber()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_KEYNUMBER,
                    ByteUtils.intToByte(descriptor.getKeyNumber())));
        }
        if (!isNull(descriptor.getDiversificationAlgorithm()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_DIVERSIFICATIONALGORITHM,
                    ByteUtils.intToByte(descriptor.getDiversificationAlgorithm().ordinal())));
        }
        if (!isNull(descriptor.getDiversificationVector()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_DIVERSIFICATIONIV,
                    HexStringUtils.toByteArray(descriptor.getDiversificationVector())));
        }
        if (!isNull(descriptor.getCommunicationMode()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_COMMUNICATIONMODE,
                    ByteUtils.intToByte(descriptor.getCommunicationMode().ordinal())));
        }
        if (!isNull(descriptor.getFileNumber()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_FILENUMBER,
                    ByteUtils.intToByte(descriptor.getFileNumber())));
        }
        // DESFire offset and length use intToByteArrayInverseByteOrder, while other card types
        // send a single byte. For DESFire, the decoder reads the first byte and skips one more.
        if (ProxReaderCardType.PROXREADERCARDTYPE_MIFARE_DESFIRE_EV1.equals(descriptor.getCardType()))
        {
            if ((!isNull(descriptor.getFileOffset())))
            {
                data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_FILEOFFSET,
                        ByteUtils.intToByteArrayInverseByteOrder(descriptor.getFileOffset())));
            }
            if ((!isNull(descriptor.getFileLength())))
            {
                data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_FILELENGTH,
                        ByteUtils.intToByteArrayInverseByteOrder(descriptor.getFileLength())));
            }
        }
        else
        {
            if ((!isNull(descriptor.getFileOffset())))
            {
                data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_FILEOFFSET,
                        ByteUtils.intToByte(descriptor.getFileOffset())));
            }
            if ((!isNull(descriptor.getFileLength())))
            {
                data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_FILELENGTH,
                        ByteUtils.intToByte(descriptor.getFileLength())));
            }

        }

        if (!isNull(descriptor.getMaskBegin()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_DATAMASKBEGIN,
                    ByteUtils.intToByte(descriptor.getMaskBegin())));
        }
        if (!isNull(descriptor.getMaskCount()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_DATAMASKCOUNT,
                    ByteUtils.intToByte(descriptor.getMaskCount())));
        }
        if (!isNull(descriptor.getShiftDirection()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_DATASHIFTDIRECTION,
                    ByteUtils.intToByte(descriptor.getShiftDirection())));
        }
        if (!isNull(descriptor.getShiftCount()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_DATASHIFTCOUNT,
                    ByteUtils.intToByte(descriptor.getShiftCount())));
        }
        if (!isNull(descriptor.getReverse()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_DATAREVERSE,
                    ByteUtils.intToByte(descriptor.getReverse())));
        }
        if (!isNull(descriptor.getSpecial()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_DATASPECIAL,
                    ByteUtils.intToByte(descriptor.getSpecial())));
        }
        if (!isNull(descriptor.getForceSentinel()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_FORCESENTINEL,
                    ByteUtils.intToByte(descriptor.getForceSentinel())));
        }

        if (!isNull(descriptor.getS37BitAddSentinel()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_ADD37SENTINEL,
                    ByteUtils.intToByte(descriptor.getS37BitAddSentinel())));
        }

        // Written last; turnOnOffActivityIndicator relies on this method to put the changed
        // indicator back into the bytes.
        if (!isNull(descriptor.getShowIndicator()))
        {
            data.addAll(getBytes(ProxreaderConfigItemCardDescriptor.PROXREADERCONFIGITEMCARDDESCRIPTOR_SHOWINDICATOR,
                    ByteUtils.intToByte(descriptor.getShowIndicator())));
        }

        // Unboxes the list into a primitive array. A record with no set fields gives a zero-length
        // array, never null.
        int i = 0;
        byte[] byteData = new byte[data.size()];
        for (Byte bValue: data)
        {
            byteData[i++] = bValue;
        }
        return byteData;
    }


    /**
     * Wraps a single byte as a one-element array so both overloads share the framing logic.
     */
    private List<Byte> getBytes(ProxreaderConfigItemCardDescriptor cardDescriptor, byte value)
    {
        if (isNull(value))
            return Collections.emptyList();
        return getBytes(cardDescriptor, new byte[] { value });
    }


    /**
     * Builds one item: size counts the two length bytes, the type byte and the value, and is
     * written low byte first, then high byte. For a one-byte slot number of 2, size is 4 and the
     * item is 4, 0, the SLOTNUMBER ordinal, 2. The type byte is the ordinal of cardDescriptor.
     */
    private List<Byte> getBytes(ProxreaderConfigItemCardDescriptor cardDescriptor, byte[] value)
    {
        if (isNull(value))
            return Collections.emptyList();
        // 3 is the two length bytes plus the one type byte.
        int size = 3 + value.length;

        List<Byte> data = new ArrayList<Byte>(size);
        data.add(ByteUtils.intToByte(size));
        data.add(ByteUtils.intToByte(size >> 8));
        data.add(ByteUtils.intToByte(cardDescriptor.ordinal()));

        for (byte bValue: value)
            data.add(bValue);

        return data;
    }


    /**
     * 
     * This method decodes the encoded bytes of a prox descriptor and returns
     * ProxDescriptorTableRecord. 
     * 
     * @param descriptorRecord
     * @return ProxDescriptorTableRecord
     */
    public static ProxDescriptorTableRecord decodeProxDescriptorFromCommand(byte[] descriptorRecord)
    {
        ProxDescriptorTableRecord record = new ProxDescriptorTableRecord();
        int index = 0;

        // Each pass needs at least a three-byte header, hence the bound of length minus 2. The
        // length prefix is read for every item, but only the key OID case uses it; every other
        // type consumes a fixed number of value bytes set by its case. A null array throws
        // NullPointerException, and an empty or header-only array returns a record with no fields
        // set.
        while (index < descriptorRecord.length - 2)
        {
            int pLen = ByteUtils.unsignedShortToIntInverseByteOrder(new byte[] { descriptorRecord[index++],
                    descriptorRecord[index++] });
            // A null type, or a header with nothing after it, ends decoding and keeps the fields
            // read so far.
            ProxreaderConfigItemCardDescriptor type = ProxreaderConfigItemCardDescriptor.intToEnum(descriptorRecord[index++]);

            if (type == null || index >= descriptorRecord.length)
            {
                break;
            }

            // The value reads below assume the card type item has already been seen when file
            // offset or length arrive.
            switch (type)
            {
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_SLOTNUMBER:
                {
                    // Slot number is converted with signedByteToInt, while the other numeric
                    // fields use unsignedByteToInt.
                    record.setSlotNumber(ByteUtils.signedByteToInt(descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_CARDTYPE:
                {
                    // The raw byte is widened to int with its sign, so bytes 0x80 and above become
                    // negative and valueAt returns null. An out-of-range ordinal likewise leaves
                    // the card type null instead of throwing.
                    record.setCardType(valueAt(ProxReaderCardType.values(), descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_CARDDATATYPE:
                {
                    record.setCardDataType(valueAt(ProxReaderCardDataType.values(), descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_APPLICATIONID:
                {
                    // Reads three bytes and reverses them, then advances four to step over the
                    // encoder's zero padding: stored {0x56, 0x34, 0x12, 0x00} yields {0x12, 0x34,
                    // 0x56} for toHex. If fewer than three bytes remain, copyOfRange pads the copy
                    // with zeros.
                    byte[] rawAppId = Arrays.copyOfRange(descriptorRecord, index, index + 3);
                    byte[] appId = { rawAppId[2], rawAppId[1], rawAppId[0] };

                    index = index + 4;
                    record.setApplicationId(HexStringUtils.toHex(appId));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_AUTHENTICATIONMODE:
                {
                    record.setAuthenticationMode(valueAt(ProxReaderAuthenticationMode.values(), descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_AUTHENTICATIONALGORITHM:
                {
                    record.setAuthenticationAlgorithm(valueAt(ProxReaderAuthenticationAlgorithm.values(), descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_KEYOID:
                {
                    // pLen includes the three header bytes, so the value is pLen - 3 bytes long;
                    // for pLen 11 the OID is the next 8 bytes. A prefix below 3, or one running
                    // past the array, moves index to the end, which stops the loop without setting
                    // the key OID.
                    if (pLen < 3 || index + pLen - 3 > descriptorRecord.length)
                    {
                        index = descriptorRecord.length;
                        break;
                    }
                    record.setKeyOid(HexStringUtils.toHex(Arrays.copyOfRange(descriptorRecord, index, index
                            + pLen - 3)));
                    index = index + pLen - 3;
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_DIVERSIFICATIONALGORITHM:
                {
                    // These enum fields go through unsignedByteToInt, so bytes up to 255 are
                    // looked up and none turns negative, unlike card type.
                    record.setDiversificationAlgorithm(valueAt(ProxReaderDiversificationAlgorithm.values(), ByteUtils.unsignedByteToInt(descriptorRecord[index++])));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_KEYNUMBER:
                {
                    record.setKeyNumber(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_COMMUNICATIONMODE:
                {
                    record.setCommunicationMode(valueAt(ProxReaderCommunicationMode.values(), ByteUtils.unsignedByteToInt(descriptorRecord[index++])));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_FILENUMBER:
                {
                    record.setFileNumber(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_FILEOFFSET:
                {
                    record.setFileOffset(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));
                    // The extra skipped byte depends on the card type item coming earlier in the
                    // same array, as parsePdtRecord writes it. If file offset came first, the
                    // second byte would not be skipped and would be read as the start of the next
                    // header.
                    if (ProxReaderCardType.PROXREADERCARDTYPE_MIFARE_DESFIRE_EV1.equals(record.getCardType()))
                    {
                        index++;
                    }
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_FILELENGTH:
                {
                    record.setFileLength(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));

                    if (ProxReaderCardType.PROXREADERCARDTYPE_MIFARE_DESFIRE_EV1.equals(record.getCardType()))
                    {
                        index++;
                    }
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_ALLOWABLELENGTHSMAP:
                {
                    // The allowable-lengths map itself is not decoded; the field is cleared.
                    record.setAllowableMap(null);
                    // the next byte is taken as the force sentinel value
                    record.setForceSentinel(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_DATAMASKBEGIN:
                {
                    record.setMaskBegin(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_DATAMASKCOUNT:
                {
                    record.setMaskCount(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_DATASHIFTDIRECTION:
                {
                    record.setShiftDirection(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_DATASHIFTCOUNT:
                {
                    record.setShiftCount(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_DATAREVERSE:
                {
                    record.setReverse(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_DATASPECIAL:
                {
                    record.setSpecial(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_FORCESENTINEL:
                {
                    record.setForceSentinel(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));
                    break;
                }
                case PROXREADERCONFIGITEMCARDDESCRIPTOR_ADD37SENTINEL:
                {
                    record.setS37BitAddSentinel(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));
                    break;
                }

                case PROXREADERCONFIGITEMCARDDESCRIPTOR_SHOWINDICATOR:
                {
                    record.setShowIndicator(ByteUtils.unsignedByteToInt(descriptorRecord[index++]));
                    break;
                }
                // A recognized type with no case here reads no value bytes, so the next pass
                // starts right after its header.
                default:
                    break;
            }
        }
        return record;
    }


    /**
     * Null test used before each optional field is encoded.
     */
    private static boolean isNull(Object value)
    {
        return value == null ? true : false;
    }


    /**
     * Maps an ordinal back to an enum constant and returns null instead of throwing for negative
     * or too-large values; ordinal 7 against a five-constant array gives null.
     */
    private static <E> E valueAt(E[] values, int ordinal)
    {
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
    }

    /**
     * 
     * This method takes ActivityIndicator(On/Off) and ReaderProxDescriptor, changes the indicator of the
     * first descriptor whose card type is BLE, parses that descriptor to a byte array and sets it back on
     * the ReaderProxDescriptor.  
     * 
     * @param readerProxDescriptor
     * @param indicatorOnOff
     * @return ReaderProxDescriptor
     */
    public static ReaderProxDescriptor turnOnOffActivityIndicator(ReaderProxDescriptor readerProxDescriptor, boolean indicatorOnOff){
        
        // Slots 0 through 7 are tried in order, and null slots are skipped. Once one BLE
        // descriptor is rewritten, isValueChanged skips the rest, even if later slots also hold
        // BLE descriptors. The rewritten slot is decoded and re-encoded, so only fields the
        // decoder understands survive. An allowable-lengths item comes back as a force sentinel
        // item, and items of types with no decode case are lost.
        SargentProxDescriptorParser sargentProxDescriptorParser = new SargentProxDescriptorParser();
        ProxDescriptorTableRecord descriptor = null;
        boolean isValueChanged = false;       

        if(readerProxDescriptor.getDescriptor0()!=null){            
            if((descriptor = checkForCardTypeBleAndModifyIndicator(readerProxDescriptor.getDescriptor0(),indicatorOnOff))!=null){
                // parsePdtRecord is called directly, without getRequiredFieldsOnly, so the show
                // indicator is written whatever the firmware version.
                readerProxDescriptor.setDescriptor0(sargentProxDescriptorParser.parsePdtRecord(descriptor));               
                isValueChanged = true;
            }
        }
        if(!isValueChanged && readerProxDescriptor.getDescriptor1()!=null){
            if((descriptor = checkForCardTypeBleAndModifyIndicator(readerProxDescriptor.getDescriptor1(),indicatorOnOff))!=null){
                readerProxDescriptor.setDescriptor1(sargentProxDescriptorParser.parsePdtRecord(descriptor));               
                isValueChanged = true;
            }
        }
        if(!isValueChanged && readerProxDescriptor.getDescriptor2()!=null){
            if((descriptor = checkForCardTypeBleAndModifyIndicator(readerProxDescriptor.getDescriptor2(),indicatorOnOff))!=null){
                readerProxDescriptor.setDescriptor2(sargentProxDescriptorParser.parsePdtRecord(descriptor));               
                isValueChanged = true;
            }
        }
        if(!isValueChanged && readerProxDescriptor.getDescriptor3()!=null){
            if((descriptor = checkForCardTypeBleAndModifyIndicator(readerProxDescriptor.getDescriptor3(),indicatorOnOff))!=null){
                readerProxDescriptor.setDescriptor3(sargentProxDescriptorParser.parsePdtRecord(descriptor));               
                isValueChanged = true;
            }
        }
        if(!isValueChanged && readerProxDescriptor.getDescriptor4()!=null){
            if((descriptor = checkForCardTypeBleAndModifyIndicator(readerProxDescriptor.getDescriptor4(),indicatorOnOff))!=null){
                readerProxDescriptor.setDescriptor4(sargentProxDescriptorParser.parsePdtRecord(descriptor));               
                isValueChanged = true;
            }
        }
        if(!isValueChanged && readerProxDescriptor.getDescriptor5()!=null){
            if((descriptor = checkForCardTypeBleAndModifyIndicator(readerProxDescriptor.getDescriptor5(),indicatorOnOff))!=null){
                readerProxDescriptor.setDescriptor5(sargentProxDescriptorParser.parsePdtRecord(descriptor));               
                isValueChanged = true;
            }
        }
        if(!isValueChanged && readerProxDescriptor.getDescriptor6()!=null){
            if((descriptor = checkForCardTypeBleAndModifyIndicator(readerProxDescriptor.getDescriptor6(),indicatorOnOff))!=null){
                readerProxDescriptor.setDescriptor6(sargentProxDescriptorParser.parsePdtRecord(descriptor));               
                isValueChanged = true;
            }
        }
        if(!isValueChanged && readerProxDescriptor.getDescriptor7()!=null){
            if((descriptor = checkForCardTypeBleAndModifyIndicator(readerProxDescriptor.getDescriptor7(),indicatorOnOff))!=null){
                readerProxDescriptor.setDescriptor7(sargentProxDescriptorParser.parsePdtRecord(descriptor));               
                isValueChanged = true;
            }            
        }      
        // The activity indicator flag changes only when some slot held a BLE descriptor; with
        // none, the object comes back unchanged. The argument object itself is modified and
        // returned.
        if(isValueChanged){          
            readerProxDescriptor.setActivityindicator(indicatorOnOff);
        }       
        return readerProxDescriptor;
    }


   /**
    * Decodes one stored descriptor and sets the indicator to ONE or ZERO only for a BLE card type.
    * A null return tells the caller the slot is not BLE and must stay as it is. Bytes whose card
    * type fails to decode give a null card type and so also a null return.
    */
   private static  ProxDescriptorTableRecord checkForCardTypeBleAndModifyIndicator(byte[] byteArray, boolean indicatorOnOff){

        ProxDescriptorTableRecord descriptor = null;
        descriptor = decodeProxDescriptorFromCommand(byteArray);

        // Compared by identity, which is sufficient for enum constants; a null card type simply
        // fails the test.
        if(descriptor.getCardType()== ProxReaderCardType.PROXREADERCARDTYPE_BLE_H1030X)
         {         
           if(indicatorOnOff == true){
               descriptor.setShowIndicator(ONE);
           }else{
               descriptor.setShowIndicator(ZERO);
           }
          return descriptor;
        } 
        
        return null;
       
   }
}
