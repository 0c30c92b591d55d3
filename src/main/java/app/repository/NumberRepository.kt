package app.repository

import app.flow.UserSettings
import app.network.api.JcApiService
import app.numbers.dao.MessagingTables
import app.numbers.dao.NumberDao
import app.data.entity.JcCallingNumberEntity
import app.data.entity.JcMessagingNumberEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.inbox.Contact
import app.network.api.ApiClient
import app.network.api.listContacts
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import app.inbox.JcCallingNumber
import app.inbox.JcMessagingNumber
import app.inbox.UserAvailability
import app.settings.UserOptions
import network.dto2.countryCode

class NumberRepository(
    private val userPreferences: UserSettings,
    private val api: JcApiService,
    private val callingDatabase: MessagingTables,
    private val messagingDatabase: NumberDao
) {
    fun getCallingNumbers(): Flow<List<JcCallingNumberEntity>> = callingDatabase.getAll()
    
    fun getDefaultCallingNumber(): Flow<JcCallingNumberEntity?> = callingDatabase.getDefault()
    
    fun getMessagingNumbers(): Flow<List<JcMessagingNumberEntity>> = messagingDatabase.getAll()
    
    fun getDefaultMessagingNumber(): Flow<JcMessagingNumberEntity?> = messagingDatabase.getDefault()
    
    fun findCallingNumber(number: String): Flow<JcCallingNumberEntity?> = 
        callingDatabase.findByNumber(number)
    
    fun findMessagingNumber(number: String): Flow<JcMessagingNumber?> = 
        messagingDatabase.findByNumber(number).map { row -> row?.toMessagingNumber() }
    
    fun countMessagingNumbers(): Flow<Int> = messagingDatabase.count()

    /** Whether the account has any messaging (SMS) number. */
    fun hasSmsNumbers(): Flow<Boolean> = countMessagingNumbers().map { it > 0 }

    /** One of the account's own calling numbers, or null. */
    fun findNumber(number: String): Flow<JcCallingNumberEntity?> = findCallingNumber(number)
    
    suspend fun syncCallingNumbers() {
        // Reads only the current auth value once; the flow is not kept open after the first
        // emission.
        val auth = userPreferences.settingSlot13.first()
        
        // On failure nothing is written, so the stored calling numbers stay as they were.
        api.fetchCallingNumbers(auth).onSuccess { response ->
            val entities = mutableListOf<JcCallingNumberEntity>()
            
            // A status of 0 means the response carries no numbers to read
            if (response.status != 0) {
                // Null entries are dropped, and missing fields fall back to an empty string, or to
                // "us" for the country code.
                response.numbers?.filterNotNull()?.forEach { dto ->
                    entities.add(
                        JcCallingNumberEntity(
                            isDefault = dto.isDefaultCalling == "1",
                            isActive = dto.isCallingActive == "1",
                            number = dto.number ?: "",
                            description = dto.description ?: "",
                            countryCode = dto.countryCode ?: "us"
                        )
                    )
                }
            }
            
            // Runs even when the status is 0, so an empty list is passed on every successful
            // response.
            callingDatabase.insertCallingNumbers(entities)
        }
    }
    
    /**
     * Same pattern as the calling sync, but with more fields mapped per number.
     */
    suspend fun syncMessagingNumbers() {
        val auth = userPreferences.settingSlot13.first()
        
        api.fetchMessagingNumbers(auth).onSuccess { response ->
            val entities = mutableListOf<JcMessagingNumberEntity>()
            
            // A status of 0 means the response carries no numbers to read
            if (response.status != 0) {
                response.numbers?.filterNotNull()?.forEach { dto ->
                    entities.add(
                        JcMessagingNumberEntity(
                            number = dto.number ?: "",
                            description = dto.description ?: "",
                            countryCode = dto.countryCode ?: "us",
                            isDefault = dto.isDefaultMessaging == "1",
                            isActive = dto.isMessagingActive != "0",
                            canUploadMedia = dto.canUploadMedia?.let { it == 1 } ?: false,
                            webhookLimit = dto.webhookLimit ?: 0,
                            enableSenderId = dto.enableSenderId ?: false,
                            areReplyTriggerKeywordsEnabled = dto.areReplyTriggerKeywordsEnabled ?: false
                        )
                    )
                }
            }
            
            // Writes on every successful response, including an empty list when the status is 0 or
            // there are no numbers.
            messagingDatabase.insertMessagingNumbers(entities)
        }
    }
    
    suspend fun activateCallingNumber(number: String) {
        val auth = userPreferences.settingSlot13.first()
        
        // The local row is removed only when the server answers "success"; a failed call or any
        // other status leaves it in place.
        api.activateCallingNumber(auth, number).onSuccess { response ->
            if (response.status == "success") {
                callingDatabase.deleteCallingNumber(number)
            }
        }
    }
    
    suspend fun activateMessagingNumber(number: String) {
        val auth = userPreferences.settingSlot13.first()
        
        api.activateMessagingNumber(auth, number).onSuccess { response ->
            if (response.status == "success") {
                messagingDatabase.deleteMessagingNumber(number)
            }
        }
    }

    /**
     * The company details of [number] while it is one of the account's calling numbers: the
     * account's company name and logo; null for any other number.
     */
    fun getJcNumber(number: String): Flow<JcNumberDetails?> =
        combine(findCallingNumber(number), userPreferences.companyName, userPreferences.logoUrl) { row, name, logo ->
            row?.let { JcNumberDetails(it.number, name, logo) }
        }

    /**
     * The settings screen's calling numbers; the account's numbers are fetched again from the
     * server each time the screen starts collecting.
     */
    fun getCallingFlow(): Flow<List<JcCallingNumber>> =
        getCallingNumbers().onStart { syncCallingNumbers() }.map { rows ->
            rows.map { JcCallingNumber(it.assignedName, it.number, it.countryCode, it.isDefault, it.isCallRecordingEnabled) }
        }

    /** The settings screen's messaging numbers, fetched again like [getCallingFlow]. */
    fun getMessagingFlow(): Flow<List<JcMessagingNumber>> =
        getMessagingNumbers().onStart { syncMessagingNumbers() }.map { rows ->
            rows.map {
                JcMessagingNumber(
                    it.assignedName, it.number, it.countryCode, it.isDefault, it.isBotActive, it.isMmsEnabled,
                    it.unreadMessageCount, it.isTenDlcVerified, it.isTollFreeVerified
                )
            }
        }

    /** The availability the user last set on this device; null before any was set. */
    fun getAvailabilityFlow(): Flow<UserAvailability?> =
        userPreferences.availability.map { status -> status?.let { UserAvailability(it == "Available", it) } }

    /** The account options that the settings screen shows, as the user's settings hold them. */
    fun getOptionsFlow(): Flow<UserOptions?> =
        combine(userPreferences.defaultNumber, userPreferences.defaultOutgoingCallerIdMode) { number, mode ->
            UserOptions(number, mode)
        }

    /** The account options as they stand now. */
    suspend fun getOptions(): UserOptions? = getOptionsFlow().first()

    /** The default calling number, or null while the account has none. */
    suspend fun getDefaultCalling(): JcCallingNumberEntity? = getDefaultCallingNumber().first()

    /**
     * Makes [number] the default calling number; the numbers are then read again, as the settings'
     * list shows them (activateCallingNumber drops the number's row).
     */
    suspend fun activateCalling(number: String) {
        activateCallingNumber(number)
        syncCallingNumbers()
    }

    /** Makes [number] the default messaging number; the numbers are read again, as with [activateCalling]. */
    suspend fun activateMessaging(number: String) {
        activateMessagingNumber(number)
        syncMessagingNumbers()
    }

    /**
     * The contacts to pick from for a new group: those of each of the account's messaging
     * numbers, through the contacts API, each number once; a number whose request fails adds none.
     */
    fun getClients(): Flow<List<Contact>> = flow {
        val token = userPreferences.settingSlot13.first()
        val contactsApi = ApiClient(api.httpClient)
        // The account's numbers as stored, once the session's sync has stored them.
        val contacts = getMessagingNumbers().first { it.isNotEmpty() }.flatMap { own ->
            contactsApi.listContacts(token, own.number).getOrNull()?.data.orEmpty()
        }
        emit(contacts.distinctBy { it.number })
    }

    /** An own messaging number as the screens show it. */
    private fun JcMessagingNumberEntity.toMessagingNumber() = JcMessagingNumber(
        assignedName, number, countryCode, isDefault, isBotActive, isMmsEnabled,
        unreadMessageCount, isTenDlcVerified, isTollFreeVerified
    )
}
