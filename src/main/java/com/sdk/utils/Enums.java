package com.sdk.utils;

/**
 * Holds the SDK's integer codes as Java enums. Each constant keeps its raw int, and each enum maps
 * an int back with GetByInt. The same int appears in several enums: 0x65 is both
 * RFID_ResultType_RFID_RawData and dftID_DG1, and 1 is a valid value in most enums here. An
 * incoming int must be decoded with the enum that matches the field it came from.
 */
public class Enums
{
	/**
	 * Codes for device and processing notifications. The values are not contiguous: 3, 5, 6 and 11
	 * have no constant, so GetByInt returns null for them.
	 */
	public enum eRPRM_NotificationCodes
    {
        RPRM_Notification_Error(0), //Notification code for error notification
        RPRM_Notification_DeviceDisconnected(1), //Notification code for disconnected device
        RPRM_Notification_DocumentReady(2), //Notification code for the document ready notification
        RPRM_Notification_Scanning(4), //Notification code for starting the document searching (several times)
        RPRM_Notification_DeviceTick(7), //Notification code of automatic timer in the device ( every 100 ms * RPPDK_Task::nTimeForOperation
        RPRM_Notification_Calibration(8), //Notification code for starting the device calibration
        RPRM_Notification_CalibrationProgress(9), //Notification code for progress of the device calibration (every 100 ms advances RPPDK_Task::nCurrentCalibrationProgress to RPPDK_Task::nMaximumCalibrationProgress)
        RPRM_Notification_CalibrationStep(10), //Notification code of changing the device calibration phase (document is put or document is removed)
        RPRM_Notification_EnumeratingDevices(12), //Notification code for starting the devices searching
        RPRM_Notification_ConnectingDevice(13), //Notification code for starting the device connecting
        RPRM_Notification_DocumentCanBeRemoved(14), //Notification code for notification of the document that is checked
        RPRM_Notification_LidOpen(15), //Notification code for lid open (this code send on events "lid opened" and "lid closed")
        RPRM_Notification_Processing(16), //Notification code for processing
        RPRM_Notification_DownloadingCalibrationInfo(17); //Notification code for loading calibration data
        /**
         * Raw code as exchanged with the SDK. It is fixed per constant and is independent of
         * ordinal(), so reordering the constants does not change what getValue or GetByInt give.
         */
        private final int value;

        private eRPRM_NotificationCodes(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Finds the constant whose value equals val by scanning in declaration order, and returns
         * null when none matches. Callers must handle null, since any unlisted code (for example
         * 3) falls through. If two constants ever shared a value, the one declared first would
         * win.
         */
        public static eRPRM_NotificationCodes GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }

    }

    /**
     * Notification codes for the RFID side. The constants are not declared in ascending order
     * (0x000B0000 comes before 0x00070000), which does not matter to GetByInt because it compares
     * values, not positions.
     */
    public enum eRFID_NotificationCodes
    {
        RFID_Notification_Error(0x00010000),               //Notification code for error notification 
        RFID_Notification_DocumentReady(0x00010001),        //Notification code for the document ready notification 
        RFID_Notification_ReadProtocol4(0x00010003),        //Waiting for RFID module still 
        RFID_Notification_ReadProtocol3(0x0001000A),        //Waiting for RFID module following 
        RFID_Notification_Progress(0x0001000B),             //Notification code of progress percent indicator of a parameter(Param_RFID_ID) (nCurrentProgress, nMaximumProgress)
        RFID_Notification_TA_Step(0x0001000E),              //Current step of TA procedure 
        RFID_Notification_SM_Required(0x0001000F),          //SM is required for continuing (and possibly, PACE is required too) 
        RFID_Notification_ISOError(0x00011000),             //Last error code and error text from RFID reader was received 
        RFID_Notification_PA_Request(0x00013000),           //Active Authentication of Document is required: Challenge should be set to RFID_Object 
        RFID_Notification_SM_Established(0x0001400F),       //SM is established 
        RFID_Notification_PCSC_ReaderDisconnected(0x00020000),
        RFID_Notification_PCSC_ReaderListChanged(0x00020001),
        RFID_Notification_PCSC_BytesReceived(0x00020002),
        RFID_Notification_PCSC_TotalReadingTime(0x00020003),
        RFID_Notification_PCSC_DataReceived(0x00020004),
        RFID_Notification_PCSC_BytesSent(0x00020005),
        RFID_Notification_PCSC_TotalReadingSpeed(0x00020006),
        RFID_Notification_PCSC_TotalProcessTime(0x00020007),
        RFID_Notification_PCSC_ReaderListChanging(0x00020008),
        RFID_Notification_PCSC_ReadingDatagroup(0x00030000),            //Current reading datagroup 
        RFID_Notification_PCSC_FileNotFound(0x00040000),                // File not found 
        RFID_Notification_PCSC_EndOfFile(0x00050000),
        RFID_Notification_ACProcedure_Start(0x00080000),
        RFID_Notification_ACProcedure_Finish(0x00090000),
        RFID_Notification_PA_SecurityObjectCheck(0x000A0000),
        RFID_Notification_PA_FileCheck(0x000B0000),
        RFID_Notification_PCSC_ApplicationSelected(0x00070000),
        RFID_Notification_PCSC_FileAccessDenied(0x00060000),
        RFID_Notification_PCSC_ExtLengthSupport(0x00020010),     //Extended Length support is verified on current card 
        RFID_Notification_PA_CertificateChain(0x00020011),   //Certificates which is related to the chip certificate (CardSecurity, ChipSecurity, etc) 
        RFID_Notification_Scenario(0x00020020),              //Current Scenario
        RFID_Notification_AuxiliaryDataValidation(0x000D0000),
        RFID_Notification_RI_SectorID(0x000E0000),
        RFID_Notification_PCSC_UpdatingDatagroup(0x000C0000);


        /**
         * Raw code. Every value here is below 0x80000000, so all of them stay positive as Java
         * ints.
         */
        private final int value;

        private eRFID_NotificationCodes(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Linear scan by value in declaration order. It returns null for any code not listed,
         * including any combination of listed codes.
         */
        public static eRFID_NotificationCodes GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }

    }


    /**
     * Result type codes for RFID data lists, using the contiguous range 0x65 to 0x69 (101 to 109
     * is not implied; it is 101 to 105). These same numbers are dftID_DG1 to dftID_DG5 in
     * eRFID_DataFile_Type, so a value of 0x66 means different things depending on which enum
     * decodes it.
     */
    public enum eRFID_ResultType
    {
        RFID_ResultType_RFID_RawData(0x00000065),//<Data list are Raw data from chip (DataFiles)
        RFID_ResultType_RFID_TextData(0x00000066),//<Data list are Full text fields with OVD detection (DataFiles and Validation)
        RFID_ResultType_RFID_ImageData(0x00000067),//<Data list are Cropped image fields with OVD detection (DataFiles and Validation)
        RFID_ResultType_RFID_BinaryData(0x00000068),//<Data list are signature info and Authenticity information
        RFID_ResultType_RFID_OriginalGraphics(0x00000069);
        private final int value;

        private eRFID_ResultType(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Returns the constant with this exact value, or null for anything outside 0x65 to 0x69.
         */
        public static eRFID_ResultType GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }
    }

    /**
     * Data file types, laid out in decimal blocks. Passport groups dftPassport_DGn use n itself
     * for n from 1 to 20, followed by SOD 21, CVCA 22 and COM 23. ID groups dftID_DGn use 100 + n,
     * so dftID_DG21 is 0x79, which is 121. The remaining blocks start at 200 (PACE), 300 (MIFARE
     * and AuthenticityV2), 400 (ATR), 500 (eSign), 600 (certificate) and 1000 (user defined).
     */
    public enum eRFID_DataFile_Type
    {
        /**
         * The only constant with value zero, so GetByInt(0) returns dftUnspecified rather than
         * null.
         */
        dftUnspecified(0x00000000),
        dftPassport_DG1(0x00000001),               //Machine Readable Zone Information
        dftPassport_DG2(0x00000002),               //Encoded Identification Feature - Biometric templates
        dftPassport_DG3(0x00000003),               //Encoded Identification Feature - Fingerprint
        dftPassport_DG4(0x00000004),               //Encoded Identification Feature - Iris
        dftPassport_DG5(0x00000005),               //Displayed Portrait
        dftPassport_DG6(0x00000006),               //Reserved
        dftPassport_DG7(0x00000007),                //Displayed Signature or usual mark
        dftPassport_DG8(0x00000008),               //Reserved
        dftPassport_DG9(0x00000009),               //Reserved
        dftPassport_DG10(0x0000000A),               //Reserved
        dftPassport_DG11(0x0000000B),               //Document Personnel Details
        dftPassport_DG12(0x0000000C),               //Document Other Details
        dftPassport_DG13(0x0000000D),               //Optional Details
        dftPassport_DG14(0x0000000E),               //Chip Security Information
        dftPassport_DG15(0x0000000F),               //Active Authentication Info
        dftPassport_DG16(0x00000010),               //Persons to Notify
        dftPassport_DG17(0x00000011),               //Person details
        dftPassport_DG18(0x00000012),               //Other Person details
        dftPassport_DG19(0x00000013),               //Custody Information
        dftPassport_DG20(0x00000014),               //Proof of Citizenship
        dftPassport_SOD(0x00000015),               //Security Object
        dftPassport_CVCA(0x00000016),               //CertificateHolderAuthorisation
        dftPassport_COM(0x00000017),               //Common datafile
        /**
         * ID data groups start at 0x65, not at 0x18. The numbers 24 to 100 have no constant, so
         * GetByInt returns null for them.
         */
        dftID_DG1(0x00000065),
        dftID_DG2(0x00000066),
        dftID_DG3(0x00000067),
        dftID_DG4(0x00000068),
        dftID_DG5(0x00000069),
        dftID_DG6(0x0000006A),
        dftID_DG7(0x0000006B),
        dftID_DG8(0x0000006C),
        dftID_DG9(0x0000006D),
        dftID_DG10(0x0000006E),
        dftID_DG11(0x0000006F),
        dftID_DG12(0x00000070),
        dftID_DG13(0x00000071),
        dftID_DG14(0x00000072),
        dftID_DG15(0x00000073),
        dftID_DG16(0x00000074),
        dftID_DG17(0x00000075),
        dftID_DG18(0x00000076),
        dftID_DG19(0x00000077),
        dftID_DG20(0x00000078),
        dftID_DG21(0x00000079),
        dftPACE_CardAccess(0x000000C8),               //PACE CardAccess file (EF.CardAccess)
        dftPACE_CardSecurity(0x000000C9),               //PACE Card Security (EF. CardSecurity)
        dftPACE_ChipSecurity(0x000000CA),               //PACE Chip Security (EF. ChipSecurity)
        dftMIFARE_Data(0x0000012C),
        dftMIFARE_Validity(0x0000012D),
        dftAuthenticityV2(0x0000012E),
        dftATR(0x00000190),               //Data from ATR record (ICAO9303)
        dft_eSign_PK(0x000001F4),
        dft_eSign_SignedData(0x000001F5),
        dftCertificate(0x00000258),
        dftUserDefined(0x000003E8);
        /**
         * Raw file type code. It is not a bit mask: dftPassport_DG3 is 3 here but 0x4 as RFDG_DG3
         * in eRFDataGroups.
         */
        private final int value;

        private eRFID_DataFile_Type(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Returns the constant with exactly this value, or null when the value falls in a gap
         * between blocks, such as 0x18 to 0x64 or 0xCB to 0x12B.
         */
        public static eRFID_DataFile_Type GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }
    }

    /**
     * RFID error codes. Most of them are written as hex literals with the top bit set, and Java
     * stores those as negative ints. For example, 0x80006282 is -2147458430, and the same applies
     * to everything from 0x80006282 to 0x86000309. The only constants with positive values are
     * RFID_Error_NoError (1) and RFID_Error_AlreadyDone (2), and RFID_Error_Failed is -1, which is
     * 0xFFFFFFFF. A test such as value < 0 therefore separates the listed error codes from NoError
     * and AlreadyDone.
     */
    public enum eRFID_ErrorCodes
    {
        /**
         * The LAYER6 codes from 0x80006282 to 0x80006B00 share the 0x8000 prefix with the
         * RFID_Error codes in 0x8001xxxx and 0x8002xxxx. Only the full 32-bit value identifies a
         * constant.
         */
        RFID_LAYER6_FILE_EOF1(0x80006282),               //Warning 
        RFID_LAYER6_PWD_DEACTIVATED(0x80006283),
        RFID_LAYER6_PWD_BLOCKED(0x800063C0),               //PIN 
        RFID_LAYER6_PWD_SUSPENDED(0x800063C1),               //CAN 
        RFID_LAYER6_PWD_BLOCKED_2(0x80006983),               //PIN 
        RFID_LAYER6_PWD_DEACTIVATED_2(0x80006984),               //PIN 
        RFID_LAYER6_PWD_SUSPENDED_2(0x80006985),               //CAN 
        RFID_LAYER6_INCORRECT_PARAMS(0x80006A80),
        RFID_LAYER6_FILE_NOT_FOUND(0x80006A82),               // File not found 
        RFID_LAYER6_NO_REFERENCE_DATA(0x80006A88),               //File does not contain DO84 
        RFID_LAYER6_FILE_EOF2(0x80006B00),
        RFID_Error_GraphManager(0x80010000),               //Error from DirectShow Filter and it has not extended code 
        RFID_Error_NoChipDetected(0x80010001),               //No chip was detected on the antenna via RFID module 
        RFID_Error_NotAvailable(0x80010002),               //Operation cannot be performed right now 
        RFID_Error_InvalidParameter(0x80010004),               //Invalid input parameter 
        RFID_Error_NotInitialized(0x80010005),               //Internal. RFID engine cannot work correctly without input parameters 
        RFID_Error_NotEnoughMemory(0x80010006),               //User Application does not have enough memory for requested operation 
        RFID_Error_InvalidDirectory(0x80010008),               //Incorrect access path (Read access to docs in folder not permitted, access to certificate storage denied, etc) 
        RFID_Error_UnknownCommand(0x80010009),               //Internal. Unknown RFID command 
        RFID_Error_FileIOError(0x8001000A),               //I/O Error 
        RFID_Error_Busy(0x8001000B),               //Some operation is running already (trying to use any method concurrently) 
        RFID_Error_OldFirmware(0x8001000C),               //Installed firmware of chip reader does not support some functions 
        RFID_Error_PCSC_Failed(0x80020000),               //ISO7816: some error when it has not extended code 
        RFID_Error_PCSC_ReaderNotAvailable(0x80020001),               //No reader found for workstation 
        RFID_Error_PCSC_CantConnectCard(0x80020002),               //ISO7816: Connect to chip failed 
        RFID_Error_PCSC_CardIsNotConnected(0x80020003),               //ISO7816: operation failed (card is not connected) 
        RFID_Error_PCSC_OperationCancelled(0x80020004),               //ISO7816: Operation cancelled 
        RFID_Error_PCSC_CardIsBusy(0x80020005),               //ISO7816: Card is busy (some operation cancels the current one) 
        RFID_Error_PCSC_FailedSCard(0x80020006),
        RFID_Error_PCSC_ExtLe_Failed(0x80020010),               //ISO7816: Extended Apdu Error Response
        /**
         * Differs from RFID_LAYER6_PWD_BLOCKED (0x800063C0) only in bit 20, so the two are
         * distinct constants even though their low 16 bits match.
         */
        RFID_LAYER6_PWD_FAILED(0x801063C0),               //Password check failed 
        RFID_Error_NotPerformed(0x83000000),               //There is no any output operation for ID document has been performed 
        RFID_Error_Session_IsClosed(0x83000001),               //EAC session is closed or broken (current operation breaks the session and is able to open the session again) 
        RFID_Error_Session_Terminal_UnsupportedOperation(0x83000002),               //EAC session is closed or broken (this operation breaks the session and is able to open the session again) 
        RFID_Error_Session_TerminalType_Unknown(0x83000010),               //Selected TerminalType is unknown 
        RFID_Error_Session_TerminalType_BadCertificate(0x83000011),               //Selected TerminalType has bad certificate type 
        RFID_Error_Session_TerminalType_NotSet(0x83000012),               //TerminalType is not selected 
        RFID_Error_Session_ProcedureType_Unknown(0x83000013),               //Selected ProcedureType is unknown 
        RFID_Error_Session_ProcedureType_Unsupported(0x83000014),               //Selected ProcedureType is not supported by current document 
        RFID_Error_Session_ProcedureType_NotSet(0x83000015),               //ProcedureType is not selected 
        RFID_Error_Session_AccessKey_UnknownType(0x83000016),               //Selected AccessKey type is not known 
        RFID_Error_Session_AccessKey_UnsupportedSMType(0x83000017),               //Selected AccessKey type is not permitted for EAC with current session mode 
        RFID_Error_Session_AccessKey_IncorrectSMType(0x83000018),               //Selected AccessKey type is not permitted with current session mode 
        RFID_Error_Session_AccessKey_Restricted(0x83000019),               //Selected AccessKey type is temporary unavailable (Card blocking logic is applied) 
        RFID_Error_Session_AccessKey_IncorrectData(0x8300001A),               //Incorrect AccessKey data 
        RFID_Error_Session_AccessKey_NotSet(0x8300001B),               //AccessKey is not set 
        RFID_Error_Session_PwdManagement_NotAuthorized(0x8300001C),               //PasswordManagement function requires TA in order to access CAN or Card needs PinUnblock authentication 
        RFID_Error_Session_AccessControl_UnknownType(0x83000020),               //Selected AccessControl type is not known 
        RFID_Error_Session_AccessControl_RequiresSM(0x83000021),               //Selected AccessControl procedure needs SM session 
        RFID_Error_Session_AccessControl_RequiresPACE(0x83000022),               //Selected AccessControl procedure needs PACE authentication 
        RFID_Error_Session_AccessControl_RequiresCAKeys(0x83000023),               //Selected AccessControl procedure needs CA keys 
        RFID_Error_Session_AccessControl_RequiresTA(0x83000024),               //Selected AccessControl procedure needs TA 
        RFID_Error_Session_AccessControl_RequiresCA(0x83000025),               //Selected AccessControl procedure needs CA 
        RFID_Error_Session_AccessControl_IncorrectOptionCA(0x83000026),               //Incorrect value of EffectiveAuthorizationBitmask option is selected 
        RFID_Error_Session_AccessControl_CA_Failed(0x83000027),               //All CA procedures have been performed but none is successful 
        RFID_Error_Session_AccessControl_TA_Failed(0x83000028),               //All TA procedures have been performed but none is successful 
        RFID_Error_Session_AccessControl_AA_Failed(0x83000029),               //All AA procedures have been performed but none is successful 
        RFID_Error_Session_AccessControl_RI_Failed(0x8300002A),               //All RI procedures have been performed but none is successful 
        RFID_Error_Session_PA_SignatureCheckFailed(0x83000030),               //ChipSecurity file signature check failed 
        RFID_Error_Session_PA_HashCheckFailed(0x83000031),               //Chip data files hash check failed 
        RFID_Error_Session_InvalidAuxData_DateOfExpiry(0x83000040),               //Date of Expiry is invalid 
        RFID_Error_Session_InvalidAuxData_DateOfBirth(0x83000041),               //Date of Birth is invalid 
        RFID_Error_Session_InvalidAuxData_CommunityID(0x83000042),               //Community ID is invalid 
        RFID_Error_Session_eSign_RequiresAppSelection(0x83000050),               //Application QES should be selected before this operation 
        RFID_Error_Session_eSign_PIN_NotSet(0x83000051),               //Property: PIN is not set 
        RFID_Error_Session_eSign_PIN_NotVerified(0x83000052),               //Card: PIN was not verified (incorrect) 
        RFID_Error_Session_IncorrectData(0x83000060),               //Passport has incorrect or unexpected response data with current request 
        RFID_Error_Session_File_NotEnoughData(0x83010000),               //Datafile with type "dft*" has not enough data (length is less then expected) 
        RFID_Error_Session_File_IncorrectData(0x83020000),               //Datafile with type "dft*" has incorrect contents 
        RFID_Error_Session_File_UnexpectedData(0x83030000),               //Datafile with type "dft*" has unexpected contents (unexpected tag) 
        RFID_Error_Session_File_Contents_UnexpectedData(0x83040000),               //Incorrect information about the type of user application has been specified for format of the data in the file 
        RFID_Error_Session_File_WrongTag(0x83050000),               //Datafile with type "dft*" has unknown tag on the top level 
        RFID_Error_Session_File_CantUseData(0x83060000),               //Inserted data files cannot be placed for the slots, indicated in the description of UserDatafile structure 
        RFID_Error_Session_File_CantReadData(0x83070000),               //Card does not have requested data file 
        RFID_Error_Session_File_AccessDenied(0x83080000),               //Connection context has no access rights to perform the specified operation with the data file(s) (output price condition do not executed) 
        RFID_LAYER6_SECURITY_MANAGER(0x86000000),               //Further operation require Security Object (Code of operation, ...) 
        RFID_LAYER6_APP_SELECTION_FAILURE(0x86000001),               //Application cannot select the current application 
        RFID_LAYER6_MUTUAL_AUTH_MAC_FAIL(0x86000100),               //Mutual authentication has been failed due to incorrect MAC of the chip 
        RFID_LAYER6_MUTUAL_AUTH_ENC_FAIL(0x86000101),               //Mutual authentication has been failed due to incorrect ENC of the chip 
        RFID_LAYER6_MUTUAL_AUTH_FAILURE(0x86000102),               //Mutual authentication has been failed 
        RFID_LAYER6_SM_DO8E_MISSING(0x86000200),               //Secure Messaging DO'8E is missed 
        RFID_LAYER6_SM_DO87_MISSING(0x86000201),               //Secure Messaging DO'87 is missed where it is expected 
        RFID_LAYER6_SM_DO99_MISSING(0x86000202),               //Secure Messaging DO'99 is missed where it is expected 
        RFID_LAYER6_SM_MAC_INCORRECT(0x86000203),               //Secure Messaging DO'8E is invalid 
        RFID_LAYER6_SM_DO87_INCORRECT(0x86000204),               //Secure Messaging DO'87 has incorrect contents 
        RFID_LAYER6_NON_TLV_RESPONSE_DATA(0x86000300),               //EAC authentication (ChipAuthentication) has got unexpected data (not a TLV). Possible reason: card has opened a session during the previous request 
        RFID_LAYER6_WRONG_RND_ICC_LENGTH(0x86000301),               //Incorrect length of ICC nounce(RND_IFD) parameter 
        RFID_LAYER6_INT_AUTH_FAILURE(0x86000302),
        RFID_LAYER6_MSE_SET_KAT_FAILURE(0x86000303),
        RFID_LAYER6_MSE_SET_DST_FAILURE(0x86000304),
        RFID_LAYER6_PSO_CERTIFICATE_FAILURE(0x86000305),
        RFID_LAYER6_MSE_SET_AT_FAILURE(0x86000306),               //PACE failure MSE Set AT 
        RFID_LAYER6_GET_CHALLENGE_FAILURE(0x86000307),               //PACE failure GetChallenge 
        RFID_LAYER6_EXT_AUTH_FAILURE(0x86000308),               //PACE failure Mutual Authenticate 
        RFID_LAYER6_GENERAL_AUTH_FAILURE(0x86000309),               //Failure of Chip General Authentication 
        /**
         * Written in decimal. As an int, -1 has every bit set, so it must be compared as a whole
         * value and not used as a mask.
         */
        RFID_Error_Failed(-1),
        RFID_Error_NoError(1),
        RFID_Error_AlreadyDone(2);



        /**
         * Raw code as an int. Codes arriving as unsigned 32-bit values must be narrowed to int,
         * for example with (int) on a long, before they will equal these values.
         */
        private final int value;

        private eRFID_ErrorCodes(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Compares the full signed int. A code passed as a positive long above Integer.MAX_VALUE
         * cannot be passed here without first being narrowed to int, and it matches only after
         * that narrowing.
         */
        public static eRFID_ErrorCodes GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }




    }

    /**
     * Result type codes. The values 4, 11 to 14, 21 and 22 have no constant, so GetByInt returns
     * null for them.
     */
    public enum eRPRM_ResultType
    {
        /**
         * The only zero value in this enum. GetByInt(0) returns RPRM_ResultType_Empty, not null.
         */
        RPRM_ResultType_Empty(0),                      // Empty data
        RPRM_ResultType_RawImage(1),                   // Result have raw image (cropped document image in THandleOfResultPackage)
        RPRM_ResultType_FileImage(2),                  // Result have image in user defined format format
        RPRM_ResultType_MRZ_OCR_Extended(3),           // MRZ string in user define format
        RPRM_ResultType_BarCodes(5),                   // Barcodes-related data (type + pixels data)
        RPRM_ResultType_Graphics(6),                   // Graphics related data for all detected fields
        RPRM_ResultType_MRZ_TestQuality(7),            // MRZ String and his quality##
        RPRM_ResultType_DocumentTypesCandidates(8),    // Possible document types, data in FormatOfCandidatesList format
        RPRM_ResultType_ChosenDocumentTypeCandidate(9),// Chosen a document type, data in FormatOfCandidateInfo format
        RPRM_ResultType_DocumentsInfoList(10),         // Information about chosen document and recognized field values, data in FormatOfDataAboutDocument format
        RPRM_ResultType_OCRLexicalAnalyze(15),         // Results of OCR lexical analyze
        RPRM_ResultType_RawUncroppedImage(16),              // Uncropped image
        RPRM_ResultType_Visual_OCR_Extended(17),         // Visual string in special layout
        RPRM_ResultType_BarCodes_TextData(18),        // Barcodes-related data (type + pixels data)
        RPRM_ResultType_BarCodes_ImageData(19),        // Barcodes-related data (type + pixels data)
        RPRM_ResultType_Authenticity(20),        // Authenticity checkers results
        RPRM_ResultType_EOSImage(23),  // an image in the BGRBGR format
        RPRM_ResultType_BayerImage(24), //bayer format image
        RPRM_ResultType_MagneticStripe(25), //Magnetic stripe of the document
        RPRM_ResultType_MagneticStripe_TextData(26); //Magnetic stripe of the document

        private final int value;

        private eRPRM_ResultType(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Returns the constant with exactly this value, or null for the gaps listed above.
         */
        public static eRPRM_ResultType GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }
    }
    /**
     * Light source flags. Most constants are single bits that can be OR-ed together. Some
     * constants are predefined combinations: White_Full 0x6 is White_Top 0x2 plus White_Side 0x4,
     * IR_Full 0x18 is IR_Top 0x8 plus IR_Side 0x10, and AXIAL_White_Full 0xC00 is Left 0x400 plus
     * Right 0x800 without AXIAL_White_Front 0x200.
     */
    public enum eRPRM_Lights
    {
        /**
         * Zero, so it carries no bit and cannot be detected with a bitwise AND test. Compare the
         * whole value for equality instead.
         */
        RPRM_Light_OFF(0x00000000),            // Turn off all lights
        RPRM_Light_OVI(0x00000001),            // Optical Variation Image (OVI) Hologramm Light
        RPRM_Light_White_Top(0x00000002),      // White Diffuse Top Light
        RPRM_Light_White_Side(0x00000004),     // White Diffuse Side Light
        RPRM_Light_White_Front(0x00800000),    // White Direct Front Light
        RPRM_Light_IR_Top(0x00000008),         // IR Diffuse Top Light
        RPRM_Light_IR_Side(0x00000010),        // IR Diffuse Side Light
        RPRM_Light_IR_Front(0x01000000),       // IR Direct Front Light
        RPRM_Light_UV(0x00000080),             // White UV (Ultraviolet) Light
        RPRM_Light_IR_Luminescence(0x00000100),// IR Luminescence Light
        RPRM_Light_AXIAL_White_Left(0x00000400),
        RPRM_Light_AXIAL_White_Right(0x00000800),
        RPRM_Light_AXIAL_White_Front(0x00000200),
        RPRM_Light_IR_Bottom(0x00001000),      // IR Bottom Light
        RPRM_Light_White_Bottom(0x00002000),   // White Bottom Light
        RPRM_Light_White_Full(0x00000006),     // White Diffuse Full Light
        RPRM_Light_IR_Full(0x00000018),             // IR Diffuse Full Light
        RPRM_Light_AXIAL_White_Full(0x00000C00),              // AXIAL White Diffuse Full Light
        /**
         * The top bit, so as an int this constant is negative (0x80000000 is Integer.MIN_VALUE).
         */
        RPRM_Light_RAW_Data(0x80000000),        // Right Angle Light for Raw Data
        /**
         * The four RAW_Data variants hold a number from 1 to 4 in bits 28 to 30, on top of the
         * RAW_Data bit, and these bits are not independent flags. GRBG is 0x90000000, GBRG is
         * 0xA0000000, RGGB is 0xB0000000 and BGGR is 0xC0000000. RGGB contains every bit of GRBG
         * and GBRG, so a test such as (v & GRBG) == GRBG is also true for RGGB. Compare (v &
         * 0x70000000) against the variant's bits instead.
         */
        RPRM_Light_RAW_Data_GRBG( (RPRM_Light_RAW_Data.getValue()   | 0x10000000 ) ), //for Raw Data
        RPRM_Light_RAW_Data_GBRG( (RPRM_Light_RAW_Data.getValue()   | 0x20000000 ) ), //for Raw Data
        RPRM_Light_RAW_Data_RGGB( (RPRM_Light_RAW_Data.getValue()   | 0x30000000 ) ), //for Raw Data
        RPRM_Light_RAW_Data_BGGR( (RPRM_Light_RAW_Data.getValue()   | 0x40000000 ) ), //for Raw Data
        RPRM_Light_Transmitted(0x00000020),    // Transmitted Light - for images on the transparent media
        RPRM_Light_Transmitted_IR(0x00000040), // Transmitted IR Light - for images on the transparent media
        // Photostimulation. In most of devices Anti_Stokes light located on the same sources as UV.
        // Anti_Stokes Light is not appointed to show the end user - this color is sample internal property.
        RPRM_Light_AntiStokes(0x00010000),// Activates Anti-Stokes Light Source
        /**
         * The eight side segments each use one bit, from 0x4000 to 0x400000. The combined
         * constants that follow OR pairs of them and so depend on these being declared first.
         */
        RPRM_Light_TOP_L(0x00004000),           // TOP Left LIGHTING
        RPRM_Light_TOP_R(0x00008000),           // TOP Right LIGHTING
        RPRM_Light_BOTTOM_L(0x00020000),        // BOTTOM Left LIGHTING
        RPRM_Light_BOTTOM_R(0x00040000),        // BOTTOM Right LIGHTING
        RPRM_Light_LEFT_T(0x00080000),          // Left Top LIGHTING
        RPRM_Light_LEFT_B(0x00100000),          // Left Bottom LIGHTING
        RPRM_Light_RIGHT_T(0x00200000),         // Right Top LIGHTING
        RPRM_Light_RIGHT_B(0x00400000),         // Right Bottom LIGHTING
        /**
         * TOP is TOP_L 0x4000 plus TOP_R 0x8000, giving 0xC000. The other pairs work the same way:
         * BOTTOM is 0x60000, LEFT is 0x180000 and RIGHT is 0x600000.
         */
        RPRM_Light_TOP( (RPRM_Light_TOP_L.getValue()             | RPRM_Light_TOP_R.getValue() )),
        RPRM_Light_BOTTOM( (RPRM_Light_BOTTOM_L.getValue()       | RPRM_Light_BOTTOM_R.getValue() )),
        /**
         * The corner constants mix two sides. TOP_LEFT is TOP_L 0x4000 plus LEFT_T 0x80000, giving
         * 0x84000, so it shares a bit with both TOP and LEFT.
         */
        RPRM_Light_TOP_LEFT( (RPRM_Light_TOP_L.getValue()        | RPRM_Light_LEFT_T.getValue() )),
        RPRM_Light_TOP_RIGHT( (RPRM_Light_TOP_R.getValue()       | RPRM_Light_RIGHT_T.getValue() )),
        RPRM_Light_BOTTOM_LEFT( (RPRM_Light_BOTTOM_L.getValue()  | RPRM_Light_LEFT_B.getValue() )),
        RPRM_Light_BOTTOM_RIGHT( (RPRM_Light_BOTTOM_R.getValue() | RPRM_Light_RIGHT_B.getValue() )),
        RPRM_Light_LEFT( (RPRM_Light_LEFT_T.getValue()           | RPRM_Light_LEFT_B.getValue() )),
        RPRM_Light_RIGHT( (RPRM_Light_RIGHT_T.getValue()         | RPRM_Light_RIGHT_B.getValue() )),
        /**
         * FULL_MATRIX is 0xC000 | 0x60000 | 0x180000 | 0x600000, which is 0x7EC000, every segment
         * bit. It reads TOP, BOTTOM, LEFT and RIGHT, which in turn read the single segments, so
         * the declaration order must stay singles first, then pairs, then this.
         */
        RPRM_Light_FULL_MATRIX( (RPRM_Light_TOP.getValue()        | RPRM_Light_BOTTOM.getValue() | RPRM_Light_LEFT.getValue() |  RPRM_Light_RIGHT.getValue() ));

        /**
         * Raw light mask. For the RAW_Data group it is negative, because bit 31 is set.
         */
        private final int value;

        private eRPRM_Lights(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Matches whole values only. A mask is found only if it equals a declared constant
         * exactly: 0x6 gives RPRM_Light_White_Full, but 0xA (White_Top plus IR_Top) gives null.
         * Decomposing an arbitrary mask needs bitwise tests, not this method.
         */
        public static eRPRM_Lights GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }

    }
    /**
     * Authenticity check flags with one bit each, from 0x1 to 0x10000. Every constant has the same
     * value as the matching constant in eRPRM_Authenticity (for example, IR_Photo and
     * RPRM_Authenticity_IR_Photo are both 0x100), so a single bit can be translated between the
     * two by value.
     */
    public enum eRPRM_AuthenticityFromXml
    {
        /**
         * Zero, so it represents the absence of all other flags and cannot be found with a bitwise
         * AND test.
         */
        None(0x00000000),                   // Test not used
        UV_Luminescence(0x00000001),        // Test UV_Luminescence
        IR_B900(0x00000002),                // Test IR_B900
        ImagePattern(0x00000004),          // Test ImagePattern
        AxialProtection(0x00000008),        // Test AxialProtection
        UV_Fibers(0x00000010),              // Test UV_Fibers
        IR_Visibility(0x00000020),          // Test IR_Visibility
        OCRSecurityText(0x00000040),        // Test OCRSecurityText
        IPI(0x00000080),                    // Test Image PhotoEmbedType Image
        IR_Photo(0x00000100),               // Test IR_Photo
        PHOTO_EMBED_TYPE(0x00000200),         // Test Printed Image Personalization Field
        OVI(0x00000400),                    // Test OVI
        IR_Luminescence(0x00000800),        // Test IR_Luminescence
        Holograms(0x00001000),              // Test Holograms
        Photo_Area(0x00002000),             // Test Photo_Area
        BackgroundComparison(0x00004000),   // Test BackgroundComparison
        Portrait_Comparison(0x00008000),    // Test Portrait_Comparison
        BarcodeFormatCheck(0x00010000);
        private final int value;
        private eRPRM_AuthenticityFromXml(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Returns a constant only for a single flag or for zero. A combined mask such as 0x3
         * returns null.
         */
        public static eRPRM_AuthenticityFromXml GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }
    }
    /**
     * Text field type codes. The numbers have gaps (40 to 49, 54, 105 to 107, 201 to 219, 221 to
     * 250 and 331 to 339), and GetByInt returns null for those. The strfpp values 300 to 309 in
     * GraphicFieldTypes fall in the same range as strSBHSecurityOptions and the fields after it
     * here, so a field number must be read with the enum for its field kind.
     */
    public enum TextFieldTypes
    {
        strDocumentClassCode(0),           //Document Class Code
        strIssuingStateCode(1),           //Issuing State Code ISO 3166 format
        strDocumentNumber(2),           //Document number
        strDateofExpiry(3),           //Date of expiry
        strDateofIssue(4),           //Date of issue
        strDateofBirth(5),           //Date of birth
        strPlaceofBirth(6),           //Place of birth
        strPersonalNumber(7),           //Personal number
        strSurname(8),           //Surname
        strGivenNames(9),           //Given names
        strMothersName(10),          //Mother`s maiden name
        strNationality(11),          //Nationality
        strSex(12),          //Sex 1 character 1: Male 2: Female
        strHeight(13),          //Height
        strWeight(14),          //Weight
        strEyesColor(15),          //Eyes color
        strHairColor(16),          //Hair color
        strAddress(17),          //Address
        strDonor(18),          //Donor (yes/no)
        strSocialSecurityNumber(19),          //Social security number
        strDLClass(20),          //Driver`s license class
        strDLEndorsed(21),          //Driver`s license endorsed
        strDLRestrictionCode(22),          //Driver`s license code of restrictions.
        strDLUnder21Date(23),          //Date of driver`s age under 21
        strAuthority(24),          //Point of issue
        strSurnameAndGivenNames(25),          //<Surname><Given Names>
        strNationalityCode(26),          //Nationality Code ISO 3166 format
        strPassportNumber(27),          //Passport Number
        strInvitationNumber(28),          //Invitation number.
        strVisaID(29),          //Visa ID
        strVisaClass(30),          //Visa Class
        strVisaSubClass(31),          //Visa Sub-Class
        strMRZString1(32),          //MRZ String 1
        strMRZString2(33),          //MRZ String 2
        strMRZString3(34),          //MRZ String 3 (may be empty)
        strMRZType(35),          //MRZ Type (may be MRV - French Visa or PS - US Passport).
        strOptionalData(36),          //Optional Data Block - TD3
        strDocumentClassName(37),          //Document Class Name
        strIssuingStateName(38),          //Issuing State Name
        strPlaceOfIssue(39),          //Place of issue
        /**
         * Value 50. GraphicFieldTypes also declares a constant named strOther, with value 250, so
         * the name needs its enum qualifier to mean one of them.
         */
        strOther(50),          //Other
        strMRZStrings(51),          //MRZ string (all MRZ lines).
        strNameSuffix(52),          //Name Suffix
        strNamePrefix(53),          //Name Prefix
        strDateofIssueCheckDigit(55),
        strDocumentSeries(56),          //Document series (used in MRZ)
        strRegCertRegNumber(57),          //Registration number (vehicle license)
        strRegCertCarModel(58),          //Car model
        strRegCertCarColor(59),          //color
        strRegCertBodyNumber(60),          //Body-number
        strRegCertCarType(61),          //Vehicle template type
        strRegCertMaxWeight(62),          //The maximum allowable mass kg
        strRegCertWeight(63),          //Mass mass kg
        strAddressArea(64),          //Address area
        strAddressState(65),          //Address state
        strAddressBuilding(66),          //Address building
        strAddressHouse(67),          //Address house
        strAddressFlat(68),          //Address apartment
        strPlaceofRegistration(69),          //Place of registration
        strDateofRegistration(70),          //Date of registration
        strResidentFrom(71),          //Resident from
        strResidentUntil(72),          //Resident until
        strAuthorityCode(73),          //Point of issue (short name)
        strPlaceofBirthArea(74),          //Place of birth area (region)
        strPlaceofBirthStateCode(75),          //Place of birth state (ISO 3166)
        strAddressStreet(76),          //Address street
        strAddressCity(77),          //Address city
        strAddressJurisdictionCode(78),          //Jurisdiction Code ISO 31662:2013
        strAddressPostalCode(79),          //Postal Code
        strDocumentNumberCheckDigit(80),          //Check digit for Document number
        strDateofBirthCheckDigit(81),          //Check digit for Date of birth
        strDateofExpiryCheckDigit(82),          //Check digit for Date of expiry
        strPersonalNumberCheckDigit(83),          //Check digit for Personal number
        strFinalCheckDigit(84),          //Final check digit
        strPassportNumberCheckDigit(85),          //Check digit for Passport number (for Visa - Invitation number)
        strInvitationNumberCheckDigit(86),          //Check digit for Invitation number (for Visa - Validation of digits)
        strVisaIDCheckDigit(87),          //Check digit for VisaID (for Visa - Invitation)
        strSurnameAndGivenNamesCheckDigit(88),          //Check digit for Surname and Given names
        strVisaValidUntilCheckDigit(89),          //Check digit for Visa Valid Until Date
        strPermitDLClass(90),          //Permit category (Color stamp)
        strPermitDateofExpiry(91),          //Permit expiry date
        strPermitIdentifier(92),          //Permit identifier
        strPermitDateofIssue(93),          //Permit date of issue
        strPermitRestrictionCode(94),          //Permit restriction
        strPermitEndorsed(95),          //Permit endorsements
        strIssueTimestamp(96),          //Issue timestamp
        strNumberofDuplicates(97),          //Number of duplicates
        strMedicalIndicatorCodes(98),          //Medical indicator codes
        strNonResidentIndicator(99),          //Non-resident indicator
        strVisaType(100),          //Visa (Travel Document) Type
        strVisaValidFrom(101),          //Visa Valid From Date
        strVisaValidUntil(102),          //Visa Valid Until Date
        strDurationofStay(103),          //Duration of Stay (Days-Months-Years)
        strNumberofEntries(104),          //Number of Entries
        strUniqueCustomerIdentifier(108),          //Unique customer identifier
        strCommercialVehicleCodes(109),          //Commercial vehicle codes
        strAKADateofBirth(110),          //Alias date of birth
        strAKASocialSecurityNumber(111),          //Alias social security number
        strAKAName(112),          //Alias name
        strAKANameSuffix(113),          //Alias name Suffix
        strAKANamePrefix(114),          //Alias name prefix
        strAKANamePrefixDbl(115),          //Alias name Double Prefix
        strMailingAddressStreet(116),          //Mailing Address Street
        strMailingAddressCity(117),          //Mailing Address City
        strMailingAddressJurisdictionCode(118),          //Mailing Address JurisdictionCode
        strMailingAddressPostalCode(119),          //Mailing Address Postal Code
        strAuditInformation(120),          //Audit information
        strInventoryNumber(121),          //Inventory number
        strRaceEthnicity(122),          //Race/Ethnicity
        strJurisdictionVehicleClass(123),          //Jurisdiction vehicle class
        strJurisdictionEndorsementCode(124),          //Jurisdiction endorsement code
        strJurisdictionRestrictionCode(125),          //Jurisdiction restriction code
        strFamilyName(126),          //Name of holder (Latin)
        strGivenNamesRUS(127),          //Given names (Rus)
        strVisaIDRUS(128),          //Visa ID (Rus)
        strFathersName(129),          //Father`s name (Latin)
        strFathersNameRUS(130),          //Father`s name (Rus)
        strSurnameAndGivenNamesRUS(131),          //Name of holder (Rus)
        strPlaceOfBirthRUS(132),          //Place of birth (Rus)
        strAuthorityRUS(133),          //Issuing Authority (Rus)
        strIssuingStateCodeNumeric(134),          //Issuing State Code Numeric ISO 3166 format
        strNationalityCodeNumeric(135),          //Nationality Code Numeric ISO 3166 format
        strEnginePower(136),          //Engine power
        strEngineVolume(137),          //Engine volume
        strChassisNumber(138),          //Chassis number
        strEngineNumber(139),          //Engine number
        strEngineModel(140),          //Engine model
        strVehicleCategory(141),          //Vehicle category
        strIdentityCardNumber(142),          //Identity card number
        strControlNo(143),          //Control number
        strParrentsGivenNames(144),          //Parents Given names
        strSecondSurname(145),          //Second Surname
        strMiddleName(146),          //Middle name
        strRegCertVIN(147),          //VIN (vehicle identification number, which was assigned by a manufacture)
        strRegCertVINCheckDigit(148),          //Check digit for VIN
        strRegCertVINChecksum(149),          //Checksum for VIN
        strLine1CheckDigit(150),          //Check digit for first MRZ line
        strLine2CheckDigit(151),          //Check digit for second MRZ line
        strLine3CheckDigit(152),          //Check digit for third MRZ line
        strLine1Checksum(153),          //Multiplication sum by module 10 for first MRZ line
        strLine2Checksum(154),          //Multiplication sum by module 10 for second MRZ line
        strLine3Checksum(155),          //Multiplication sum by module 10 for third MRZ line
        strRegCertRegNumberCheckDigit(156),          //Check digit for Registration number
        strRegCertRegNumberChecksum(157),          //Multiplication sum by module 10 for registration number
        strRegCertVehicleITSCode(158),          //ITS Code of vehicle
        CAN(159),          //Card Access Number
        strMaritalStatus(160),          //Marital status
        strCompanyName(161),          //Company name
        strSpecialNotes(162),          //Special notes
        strSurnameofSpose(163),          //Surname of spose
        strTrackingNumber(164),          //Tracking number
        strBookletNumber(165),          //Booklet number
        strChildren(166),          //Children
        strCopy(167),          //Copy
        strSerialNumber(168),          //Serial number
        strDossierNumber(169),          //Dossier number
        strAKASurnameAndGivenNames(170),          //Alias SurnameAndGivenNames
        strTerritorialValidity(171),          //Territorial Validity
        strMRZStringsWithCorrectCheckSums(172),          //MRZ String with correct check sums.
        strDLCDLRestrictionCode(173),          //CDL Restriction Code
        strDLUnder18Date(174),          //Date of driver`s age under 18
        strDLRecordCreated(175),          //Date of record created
        strDLDuplicateDate(176),          //Date of duplicate
        strDLIssType(177),          //Issue type
        strMilitaryBookNumber(178),          //Military Book Number
        strDestination(179),          //Travel destination
        strBloodGroup(180),          //Blood group
        strSequenceNumber(181),          //Sequence number
        strRegCertBodyType(182),          //Vehicle body type
        strRegCertCarMark(183),          //Vehicle mark
        strTransactionNumber(184),          //Transaction number
        strAge(185),          //Age
        strFolioNumber(186),          //Folio number
        strVoterKey(187),          //Voter key
        strAddressMunicipality(188),          //Municipality
        strAddressLocation(189),          //Location
        strSection(190),          //Section
        strOCRNumber(191),          //OCR number
        strFederalElections(192),          //Federal elections
        strReferenceNumber(193),          //Reference number
        strOptionalDataChecksum(194),          //Optional data checksum
        strOptionalDataCheckDigit(195),          //Optional data check digit
        strVisaNumber(196),          //Visa number
        strVisaNumberChecksum(197),          //Visa number checksum
        strVisaNumberCheckDigit(198),          //Visa number check digit
        strVoter(199),          //Type of the citizen entry in Voters constituency
        strPreviousType(200),          //Previous document type
        /**
         * The only value between 201 and 250. The portrait, fingerprint and other graphic codes in
         * that range belong to GraphicFieldTypes, not to this enum.
         */
        strFieldFromMRZ(220),          //Field from MRZ
        strStatusDateofExpiry(251),          //Status on date of expiry
        strBanknoteNumber(252),          //Banknote Number
        strCSCCode(253),          //Card Security Code
        strArtisticName(254),          //Artistic Name (of a Performing Artist)
        strAcademicTitle(255),          //Academic Title
        strAdressCountry(256),          //AddressCountry
        strAdressZipcode(257),          //Address zipcode
        streIDResidencePermit1(258),          //eID Residence permit 1
        streIDResidencePermit2(259),          //eID Residence permit 2
        streIDPlaceOfBirthStreet(260),          //eID Place of birth - street
        streIDPlaceOfBirthCity(261),          //eID Place of birth - city
        streIDPlaceOfBirthState(262),          //eID Place of birth - state
        streIDPlaceOfBirthCountry(263),          //eID Place of birth - country
        streIDPlaceOfBirthZipcode(264),          //eID Place of birth - Zipcode
        strCDLClass(265),          //CDL Class
        strDLUnder19Date(266),          //The date of being under age 19
        strWeightPound(267),          //Weight (Pounds)
        strLimitedDurationDocumentIndicator(268),          //Limited Duration Document Indicator
        strEndorsementExpirationDate(269),          //Endorsement Expiration Date
        strRevisionDate(270),          //Revision Date
        strComplianceType(271),          //Compliance Type
        strFamilyNameTruncation(272),          //Family Name Truncation
        strFirstNameTruncation(273),          //First Name Truncation
        strMiddleNameTruncation(274),          //Middle Name Truncation
        strExamDate(275),          //Exam Date
        strOrganization(276),          //Organization
        strDepartment(277),          //Department
        strPayGrade(278),          //Pay Grade
        strRank(279),          //Rank
        strBenefitsNumber(280),          //Benefits Number
        strSponsorService(281),          //Service
        strSponsorStatus(282),          //Sponsor Status
        strSponsor(283),          //Sponsor
        strRelationship(284),          //Relationship
        strUSCIS(285),          //USCIS
        strCategory(286),          //Category
        strConditions(287),          //Conditions
        strIdentifier(288),          //Identifier
        strConfiguration(289),          //Configuration
        strDiscretionaryData(290),          //Discretionary Data (machine readable)
        strLine1OptionalData(291),          //OptionalData line 1
        strLine2OptionalData(292),          //OptionalData line 2
        strLine3OptionalData(293),          //OptionalData line 3
        strEQVCode(294),          //EQV Code
        strALTCode(295),          //ALT Code
        strBinaryCode(296),          //Bin Code
        strPseudoCode(297),          //Pseudo Code
        strFee(298),          //Fee
        strStampNumber(299),          //Stamp number
        strSBHSecurityOptions(300),          //SBH Security Options
        strSBHIntegrityOptions(301),          //SBH Integrity Options
        strDateofCreation(302),          //Date of creation
        strValidityPeriod(303),          //Validity period
        strPatronHeaderVersion(304),          //Patron header version
        strBDBType(305),          //BDB type
        strBiometricType(306),          //Biometric type
        strBiometricSubtype(307),          //Biometric (sub)type
        strBiometricProductID(308),          //Biometric product identifier
        strBiometricFormatOwner(309),          //Biometric format owner
        strBiometricFormatType(310),          //Biometric format type
        strPhone(311),          //Phone
        strProfession(312),          //Profession
        strTitle(313),          //Title
        strPersonalSummary(314),          //Personal summary
        strOtherValidID(315),          //Other Valid ID
        strCustodyInfo(316),          //Custody info
        strOtherName(317),          //Other name
        strObservations(318),          //Observations
        strTax(319),          //Tax
        strDateofPersonalization(320),          //Date of personalization
        strPersonalizationSN(321),          //Personalization S/N
        strOtherPersonName(322),          //Other Person's Name
        strPersonToNotifyDateofRecord(323),          //Record date of Person To Notify
        strPersonToNotifyName(324),          //Person To Notify Name
        strPersonToNotifyPhone(325),          //Person To Notify Phone
        strPersonToNotifyAddress(326),          //Person To Notify Address
        strDSCertificateIssuer(327),          //Certificate Issuer
        strDSCertificateSubject(328),          //Certificate Subject
        strDSCertificateValidFrom(329),          //Certificate ValidFrom
        strDSCertificateValidTo(330),          //Certificate ValidTo
        strGNIBNumber(340),          //GNIB Number
        strDeptNumber(341),          //Dept Number
        strTelexCode(342),          //Telex Code
        strAllergies(343),          //Allergies
        strSpCode(344),          //Sp Code
        strCourtCode(345),          //Court Code
        strCty(346),          //Cty
        strSponsorSSN(347),          //Sponsor SSN
        strDoDNumber(348),          //DoD Number
        strMCNoviceDate(349),          //MCNoviceDate
        strDUFNumber(350),          //DUF Number
        strAGY(351),          //AGY
        strPNRCode(352),          //PNRCode
        strFromAirportCode(353),          //FromAirportCode
        strToAirportCode(354),          //ToAirportCode
        strFlightNumber(355),          //FlightNumber
        strDateofFlight(356),          //DateofFlight
        strSeatNumber(357),          //SeatNumber
        strDateofIssueBoardingPass(358),          //DateofIssueBoardingPass
        strCCWUntil(359),          //CCWUntil
        strReferenceNumberChecksum(360),          //ReferenceNumberChecksum
        strReferenceNumberCheckDigit(361),          //ReferenceNumberCheckDigit
        strRoomNumber(362),          //RoomNumber
        strReligion(363),          //Religion
        strRemainderTerm(364),          //RemainderTerm
        strElectronicTicketIndicator(365),          //ElectronicTicketIndicator
        strCompartmentCode(366),          //CompartmentCode
        strCheckInSequenceNumber(367),          //CheckInSequenceNumber
        strAirlineDesignatorofboardingpassissuer(368),          //AirlineDesignatorofboardingpassissuer
        strAirlineNumericCode(369),          //AirlineNumericCode
        strTicketNumber(370),          //TicketNumber
        strFrequentFlyerAirlineDesignator(371),          //FrequentFlyerAirlineDesignator
        strFrequentFlyerNumber(372),          //FrequentFlyerNumber
        strFreeBaggageAllowance(373),          //FreeBaggageAllowance
        strPDF417Codec(374),          //PDF417Codec
        strIdentityCardNumberChecksum(375),          //IdentityCardNumberChecksum
        strIdentityCardNumberCheckDigit(376);      //IdentityCardNumberCheckDigit


        /**
         * Raw field type code, unique within this enum.
         */
        private final int value;
        private TextFieldTypes(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Linear scan over roughly 350 constants in declaration order. It returns null for
         * unlisted numbers, so callers that index by field type must handle null.
         */
        public static TextFieldTypes GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }
    }

    /**
     * Graphic field type codes: 201 to 205, 210, 250, and 300 to 309 for individual fingers. The
     * finger codes run from 300 to 304 for the left hand and from 305 to 309 for the right hand,
     * each starting with the thumb and ending with the little finger.
     */
    public enum GraphicFieldTypes
    {
        strPortrait(201),      //portrait
        strFingerprint(202),      //fingerprint
        strEye(203),      //iris of the eye
        strSignature(204),      //Signature|	Печать
        strBarcode(205),      //barcode
        strGhostPortrait(210),      //Ghost portrait
        strOther(250),      //other
        strfppLeftThumb(300),      //Left thumb
        strfppLeftIndexFinger(301),      //Left index finger
        strfppLeftMiddleFinger(302),      //Left Middle finger
        strfppLeftRingFinger(303),      //Left Ring finger
        strfppLeftLittleFinger(304),      //Left Little finger
        strfppRightThumb(305),      //Right thumb
        strfppRightIndexFinger(306),      //Right Index finger
        strfppRightMiddleFinger(307),      //Right Middle finger
        strfppRightRingFinger(308),      //Right Ring finger
        strfppRightLittleFinger(309);      //Right Little finger

        private final int value;


        private GraphicFieldTypes(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Returns null for any value outside the listed codes, for example 206 or 251.
         */
        public static GraphicFieldTypes GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }


    }
    /**
     * Element type codes from 0 to 13 with no gaps, so GetByInt returns a constant for every value
     * in that range and null for anything else.
     */
    public enum eRPRM_SecurityFeatureElementType
    {
        strBlankElement(0),             //Undefined element
        strFillElement(1),             //Solid filled shape
        strPhotoElement(2),             //Image in a frame defined as JpegData in following unit
        strMRZElement(3),             //MRZ coded with ICAO standard <dont use>
        SecurityFeatureType_FalseLuminescence(4),             //Checks gaps in under uv light
        SecurityFeatureType_HoloSimple(5),             //default simple hologram check
        SecurityFeatureType_HoloVerifyStatic(6),             //Holographic Pattern. Can be called several times
        SecurityFeatureType_HoloVerifyMultiStatic(7),             //Multilayer Holographic Pattern
        SecurityFeatureType_HoloVerifyDinamic(8),             //Dynamic Holographic Pattern with moving shapes
        SecurityFeatureType_Pattern_NotInterrupted(9),             //Checks image for interruptions
        SecurityFeatureType_Pattern_NotShifted(10),             //checks whether image is shifted
        SecurityFeatureType_Pattern_SameColors(11),             //Compares border colors on a picture
        SecurityFeatureType_Pattern_IRInvisible(12),             //Compare against IR Reflective and White Diffuse regions
        SecurityFeatureType_PhotoSize_Check(13);             //Check size of the main portrait
        private final int value;


        private eRPRM_SecurityFeatureElementType(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Returns the constant for values 0 to 13, or null otherwise.
         */
        public static eRPRM_SecurityFeatureElementType GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }
    }
    /**
     * Field verification results, contiguous from 0 to 4. Zero is RCF_Disabled, not an error, so
     * callers must not read a zero value as "no result".
     */
    public enum eRPRM_FieldVerificationResult
    {
        RCF_Disabled(0),      //Disabled
        RCF_Verified(1),      //Verified
        RCF_Not_Verified(2),      //Not Verified
        RCF_Compare_True(3),      //Compare True
        RCF_Compare_False(4);      //Compare False

        private final int value;


        private eRPRM_FieldVerificationResult(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Returns null for any value other than 0 to 4.
         */
        public static eRPRM_FieldVerificationResult GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }


    }
    /**
     * Barcode result codes that span negative and positive values. The negative codes are declared
     * from the most negative up to -1, followed by 0 to 13 and 101. Zero is strIP_BCERROR_NO, and
     * it is the only value that is not a failure.
     */
    public enum BarcodeResultTypes
    {
        /**
         * The negative values come in bands: -9002 to -9001, -8003 to -8001, -7001 to -7000, -6003
         * to -6001, -5006 to -5000, -3002 to -3001, -2002 to -2001, -1006 to -1001, -135 to -100
         * and -5 to -1. Numbers between the bands have no constant.
         */
        strDecode_1D_BadDecodeCode(-9002),         //decoding failed 1D
        strDecode_1D_BadFindMinX(-9001),        //The left border is not found
        strDetectImages_BadFindCode(-8003),        //Failed to find result analysis
        strDetectImages_NoImagesForCalcUgol(-8001),        // нет изображений для определения угла
        strDetect_LocalRoi(-7001),        // Локальный ROI Не обрезается несколько строк или столбцов
        strDetect_Ugol(-7000),        // Неизвестная ошибка, связанная с поиском угла
        strBad_InputMinX2D(-6003),        // Некорректный MinX на входе к 2D
        strBad_CodeMirror(-6002),        // Отказ зеркального транскода
        strBad_ManyError(-6001),        // Много ошибок при определении угла
        strBad_Function_Andrey_DLL_Try(-5006),
        strBad_Function_IPDecodeDLL_Try(-5005),        // Исключение в функции IPDecode
        strBad_MinY_Try(-5004),        // Исключение в функции MinY
        strBad_Obrez2d_Try(-5003),        // Исключение в функции obrez2d
        strBad_1D_Barcode1DRead_Try(-5002),        // ошибка попытки чтения 1D
        strBad_Decode_Try(-5001),        // Произошла ошибка запроса на декодирование
        strBad_Detect_Try(-5000),        // Произошла ошибка попытка обнаружения
        strBad_2D_CalcLittleRow(-3002),        // Минимальное количество строк на входе к кодам 2D.. меньше чем 15
        strBad_2D_CalcMuchRow(-3001),        // Максимальное количество строк, что входит 2D коды.. очень много > 1000
        strBad_1D_Normalization1D(-2002),        // ошибка при нормирование 1D-кода
        strBad_1D_BinaryNew(-2001),        // ошибка при бинаризации 1D-кода
        strBad_LocateZ(-1006),        // Ошибка в LocateZ
        strBad_GetTypeCode(-1005),        // Не удается получить тип кода
        strBad_LocateX(-1004),        // Ошибка в LocateX
        strBad_CreateDataLocateX(-1003),        // Ошибка при создании данных для LocateX
        strBad_LocateY(-1002),        // Ошибка в LocateY
        strBad_CreateDataLocateY(-1001),        // Ошибка при создании данных для LocateY
        strBad_FindUgolFirstStolbez(-135),        // Ошибка в FindUgolFirstStolbez
        strBad_Find3X8_2D(-132),        // Ошибка в функции Find3x8_2D
        strBad_FindRowOrColumn(-131),        // Ошибка в функции FindRowOrColumn
        strBad_Obrez2d(-130),        // Не удалось найти obrez2d barcode field
        strBad_MinY(-120),        // Не удалось определить поле minY
        strBad_MinX(-110),        // Не удалось определить поле minX
        strBad_Ugol_Max(-101),        // Превышен максимальный угол
        strBad_Ugol(-100),        // Не удается найти правый угол
        strBad_Rotate(-5),        // Ошибка выделения памяти при повороте
        strBad_Resize(-4),        // Ошибка выделения памяти при изменении размера
        strBad_Filter(-3),        // Ошибка выделения памяти при фильтрации
        strBad_Allocate_Image(-2),        // Ошибка выделения памяти под изображение
        strBad_Input_Data(-1),        // Оно не может быть обработано в связи с "пустые" данные на входе
        /**
         * The boundary between the negative codes and the codes from 0 upward. A check such as
         * value < 0 separates the two groups declared above and below this line.
         */
        strIP_BCERROR_NO(0),  //no error
        strIP_BCERROR_NOTINBASE(1),  //string contains invalid character
        strIP_BCERROR_CHECKSUM(2),  //checksum failed
        strIP_BCERROR_LARGEERRORS(3),  //too many errors in string
        strIP_BCERROR_FAULTCOLUMNS(4),  //uncorrect defining columns number
        strIP_BCERROR_FAULTROWS(5),  //uncorrect defining rows number
        strIP_BCERROR_FAULTTYPE(6),  //uncorrect defining code type
        strIP_BCERROR_UNKNOWNTYPE(7),  //apply unsupported barcode type or unknown error
        strIP_BCERROR_CREATEINFO(8),  //failed attempt to create info string
        strIP_BCERROR_BADINPUTPARAM(9),  //bad input parameters
        strIP_BCERROR_DETECT(10),  //failed barcodes detection
        strIP_BCERROR_MEMStructResult(11),  //failed memory allocation for storing barcode data
        strIP_BCERROR_PixelFormat(12),  //bad pixel format
        strIP_BCERROR_Internal(13),  //barcode internal error
        strIP_BCERROR_MIRROR(101);  //hidden error

        /**
         * Raw barcode result code, which may be negative.
         */
        private final int value;


        private BarcodeResultTypes(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Returns null for numbers between the declared bands, such as -9000 or 14.
         */
        public static BarcodeResultTypes GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }

    }

    /**
     * Authenticity check flags, one bit each, from 0x1 to 0x10000. Some literals carry extra
     * leading zeros (0x000000010), but they are ordinary hex values, so 0x000000010 is 0x10 (16).
     */
    public enum  eRPRM_Authenticity
    {
        RPRM_Authenticity_None(0x00000000),            // Test not used
        RPRM_Authenticity_UV_Luminescence(0x00000001),       // Test UV_Luminescence : returns result from the UV_Luminescence check
        RPRM_Authenticity_IR_B900(0x00000002),               // Test IR_B900 : returns result from the IR_B900 check
        RPRM_Authenticity_Image_Pattern(0x00000004),         // Test ImagePattern : returns result from the ImagePattern check
        RPRM_Authenticity_Axial_Protection(0x00000008),      // Test AxialProtection : returns result from the AxialProtection check (RPRM_FieldType_* authenticity fields)
        RPRM_Authenticity_UV_Fibers(0x000000010),            // Test UV_Fibers : returns result from the UV_Fibers check
        RPRM_Authenticity_IR_Visibility(0x000000020),        // Test IR_Visibility : returns result from the IR_Visibility check
        RPRM_Authenticity_OCRSecurityText(0x000000040),      // Test OCRSecurityText : returns code string in the binary data returned by the api
        RPRM_Authenticity_IPI(0x00000080),                   // Test Image PhotoEmbedType Image : returns result from the Image PhotoEmbedType Image check (RPRM_FieldType_* authenticity fields)
        RPRM_Authenticity_IR_Photo(0x000000100),             // Test IR_Photo : returns result from the IR_Photo check
        RPRM_Authenticity_Photo_Embed_Type(0x000000200),     // Test RPRM_Authenticity_Photo_Embed_Type Personalization Field (RPRM_FieldType_* authenticity fields)
        RPRM_Authenticity_OVI(0x000000400),                  // Test OVI : returns OVI check from the UV_Luminecense
        RPRM_Authenticity_IR_Luminescence(0x000000800),      // Test IR_Luminecense : returns the IR Luminecense test from the UV_Luminecense
        RPRM_Authenticity_Holograms(0x000001000),            // Test Holograms : returns result from Holograms check (RPRM_FieldType_* authenticity fields)
        RPRM_Authenticity_Photo_Area(0x000002000),           // Test Photo_Area : returns result from Photo_Area check (RPRM_FieldType_* authenticity fields)
        RPRM_Authenticity_BackgroundComparison(0x000004000), // Test BackgroundComparison : returns the feature image comparision result
        RPRM_Authenticity_Portrait_Comparison(0x000008000),  // Test Portrait_Comparison : returns result from the Portrait_Comparison check (RPRM_FieldType_* authenticity fields)
        /**
         * 1<<16 is 0x10000 (65536), the next bit after Portrait_Comparison 0x8000, and the same as
         * BarcodeFormatCheck in eRPRM_AuthenticityFromXml.
         */
        RPRM_Authenticity_BarcodeFormatCheck(1<<16);   // Test BarcodeFormatCheck : returns results of barcode check
        private final int value;
        private eRPRM_Authenticity(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Matches single flags and zero only. An OR of two checks, such as 0x5, returns null.
         */
        public static eRPRM_Authenticity GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }
    }

    /**
     * Data group selection bits. RFDG_DGn is 1 << (n - 1), so DG1 is 0x1 and DG16 is 0x8000. SOD
     * is bit 16 (0x10000), and USER is bit 20 (0x100000). These are masks, unlike the file type
     * numbers in eRFID_DataFile_Type.
     */
    public enum eRFDataGroups
    {
        /**
         * As an int, -1 has all 32 bits set, so OR-ing it with anything still gives -1, and it
         * covers every group bit including SOD and USER.
         */
        RFDG_DG_All(-1),               // All data groups
        RFDG_DG1(0x00000001),
        RFDG_DG2(0x00000002),
        RFDG_DG3(0x00000004),
        RFDG_DG4(0x00000008),
        RFDG_DG5(0x00000010),
        RFDG_DG6(0x00000020),
        RFDG_DG7(0x00000040),
        RFDG_DG8(0x00000080),
        RFDG_DG9(0x00000100),
        RFDG_DG10(0x00000200),
        RFDG_DG11(0x00000400),
        RFDG_DG12(0x00000800),
        RFDG_DG13(0x00001000),
        RFDG_DG14(0x00002000),
        RFDG_DG15(0x00004000),
        RFDG_DG16(0x00008000),
        RFDG_SOD(0x00010000),
        RFDG_USER(0x00100000);
        private final int value;
        private eRFDataGroups(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Matches exact values only. GetByInt(-1) returns RFDG_DG_All, but a combined selection
         * such as 0x3 (DG1 plus DG2) returns null.
         */
        public static eRFDataGroups GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }
    }

    /**
     * System notification codes, contiguous from 0 to 3. GetByInt returns null for anything else.
     */
    public enum SystemNotificationCodes
    {
        Notification_Batteries(0),
        Notification_Shutdown(1),
        Notification_SDK_Reference(2),
        Notification_Batteries_Critical(3);
        private final int value;
        private SystemNotificationCodes(int val)
        {
            value=val;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Returns the constant for values 0 to 3, or null otherwise.
         */
        public static SystemNotificationCodes GetByInt(int val)
        {

            for (int x=0;x<values().length;x++)
            {
                if (values()[x].value==val)
                {
                    return values()[x];
                }
            }
            return null;
        }
    }
}
