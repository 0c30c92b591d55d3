/*
 * Gives each field-less model a serializer that agrees with its zero-element descriptor. Encoding
 * opens a structure and closes it at once. Decoding opens a structure, reads exactly one element
 * index, and closes it only when that index is DECODE_DONE; otherwise it throws. Only after
 * closing does it call the model's constructor reference. Each object below fixes one serial name
 * and one constructor, keeps no state beyond its own descriptor, and is shared by every caller.
 * The suppressions let this file reach PluginGeneratedSerialDescriptor, which the library keeps
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The serializers that the field-less models (ZoneModel, WorkspaceModel, ...) hand out from their
 * serializer(): each model has no properties, so it is written as an empty structure and read back
 * as a new instance; any key in the input is an unknown field, as in the generated serializers beside.
 */
@OptIn(InternalSerializationApi::class)
abstract class EmptyModelSerializer<T : Any>(serialName: String, private val create: () -> T) : GeneratedSerializer<T> {

    /**
     * The last argument is the element count, zero here, and no addElement follows, so the
     * descriptor describes a structure with no keys. The serial name is the string each object
     * passes in, and formats that record type names see it. create is a constructor property, so
     * it is already set when this initializer runs.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName, this, 0)

    /**
     * The value is never read, because there is nothing to write from it. For JSON this produces
     * an empty object, {}.
     */
    override fun serialize(encoder: Encoder, value: T) {
        // beginStructure must come before endStructure on the same descriptor. Calling only
        // endStructure, or neither, would leave the encoder without the opening and closing of the
        // structure.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val input0 = decoder.beginStructure(descriptor)
        // A single call is enough, with no loop as in the other serializers. With zero elements,
        // any answer other than DECODE_DONE is already an error, so there is nothing to collect.
        val index0 = input0.decodeElementIndex(descriptor)
        // -1 is the value of CompositeDecoder.DECODE_DONE. An index of 0 or more throws
        // UnknownFieldException carrying that index. So does the library's UNKNOWN_NAME value, -3.
        // A format that rejects or skips unknown keys itself never lets such an index reach this
        // check.
        if (index0 != -1) throw UnknownFieldException(index0)
        // Reached only after DECODE_DONE. It lets the decoder finish the structure before the
        // caller reads on. Because it runs before create, a failing end of structure means no
        // instance is built.
        input0.endStructure(descriptor)
        // Each decode calls the constructor reference afresh, so two decodes give two separate
        // instances. For example, ZoneModelSerializer calls ::ZoneModel, and nothing read from the
        // input reaches the object.
        return create()
    }

    /**
     * This array is empty to match the zero element count. Code that pairs child serializers with
     * descriptor indices therefore finds no pairs.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf()
}

/**
 * Each object is a singleton, so its descriptor is built once, on first use. The generic type and
 * the constructor reference must name the same class, and the compiler checks that pairing. The
 * serial name string is not checked against either of them.
 */
object AccountModelSerializer : EmptyModelSerializer<AccountModel>("network.dto.AccountModel", ::AccountModel)

object ActivityModelSerializer : EmptyModelSerializer<ActivityModel>("network.dto.ActivityModel", ::ActivityModel)

object AddressModelSerializer : EmptyModelSerializer<AddressModel>("network.dto.AddressModel", ::AddressModel)

object AlertModelSerializer : EmptyModelSerializer<AlertModel>("network.dto.AlertModel", ::AlertModel)

object AnalyticsModelSerializer : EmptyModelSerializer<AnalyticsModel>("network.dto.AnalyticsModel", ::AnalyticsModel)

object AttachmentModelSerializer : EmptyModelSerializer<AttachmentModel>("network.dto.AttachmentModel", ::AttachmentModel)

object AuditModelSerializer : EmptyModelSerializer<AuditModel>("network.dto.AuditModel", ::AuditModel)

object BadgeModelSerializer : EmptyModelSerializer<BadgeModel>("network.dto.BadgeModel", ::BadgeModel)

object BillingModelSerializer : EmptyModelSerializer<BillingModel>("network.dto.BillingModel", ::BillingModel)

object BookmarkModelSerializer : EmptyModelSerializer<BookmarkModel>("network.dto.BookmarkModel", ::BookmarkModel)

object BranchModelSerializer : EmptyModelSerializer<BranchModel>("network.dto.BranchModel", ::BranchModel)

object BudgetModelSerializer : EmptyModelSerializer<BudgetModel>("network.dto.BudgetModel", ::BudgetModel)

object CalendarModelSerializer : EmptyModelSerializer<CalendarModel>("network.dto.CalendarModel", ::CalendarModel)

object CampaignModelSerializer : EmptyModelSerializer<CampaignModel>("network.dto.CampaignModel", ::CampaignModel)

object CartModelSerializer : EmptyModelSerializer<CartModel>("network.dto.CartModel", ::CartModel)

object ChannelModelSerializer : EmptyModelSerializer<ChannelModel>("network.dto.ChannelModel", ::ChannelModel)

object CheckoutModelSerializer : EmptyModelSerializer<CheckoutModel>("network.dto.CheckoutModel", ::CheckoutModel)

object CommentModelSerializer : EmptyModelSerializer<CommentModel>("network.dto.CommentModel", ::CommentModel)

/**
 * The serial name is "network.dto.ContactModel", the same text as the class's qualified name.
 * Renaming the class without editing this string keeps the old name on the wire.
 */
object ContactModelSerializer : EmptyModelSerializer<ContactModel>("network.dto.ContactModel", ::ContactModel)

object CouponModelSerializer : EmptyModelSerializer<CouponModel>("network.dto.CouponModel", ::CouponModel)

object DashboardModelSerializer : EmptyModelSerializer<DashboardModel>("network.dto.DashboardModel", ::DashboardModel)

object DeckModelSerializer : EmptyModelSerializer<DeckModel>("network.dto.DeckModel", ::DeckModel)

object DeviceModelSerializer : EmptyModelSerializer<DeviceModel>("network.dto.DeviceModel", ::DeviceModel)

object DocumentModelSerializer : EmptyModelSerializer<DocumentModel>("network.dto.DocumentModel", ::DocumentModel)

object DraftModelSerializer : EmptyModelSerializer<DraftModel>("network.dto.DraftModel", ::DraftModel)

object EngineModelSerializer : EmptyModelSerializer<EngineModel>("network.dto.EngineModel", ::EngineModel)

object EventModelSerializer : EmptyModelSerializer<EventModel>("network.dto.EventModel", ::EventModel)

object ExportModelSerializer : EmptyModelSerializer<ExportModel>("network.dto.ExportModel", ::ExportModel)

object FeedModelSerializer : EmptyModelSerializer<FeedModel>("network.dto.FeedModel", ::FeedModel)

object FilterModelSerializer : EmptyModelSerializer<FilterModel>("network.dto.FilterModel", ::FilterModel)

object FolderModelSerializer : EmptyModelSerializer<FolderModel>("network.dto.FolderModel", ::FolderModel)

object FolioModelSerializer : EmptyModelSerializer<FolioModel>("network.dto.FolioModel", ::FolioModel)

object ForecastModelSerializer : EmptyModelSerializer<ForecastModel>("network.dto.ForecastModel", ::ForecastModel)

object GalleryModelSerializer : EmptyModelSerializer<GalleryModel>("network.dto.GalleryModel", ::GalleryModel)

object GridModelSerializer : EmptyModelSerializer<GridModel>("network.dto.GridModel", ::GridModel)

object GroupModelSerializer : EmptyModelSerializer<GroupModel>("network.dto.GroupModel", ::GroupModel)

object HubModelSerializer : EmptyModelSerializer<HubModel>("network.dto.HubModel", ::HubModel)

object IndexModelSerializer : EmptyModelSerializer<IndexModel>("network.dto.IndexModel", ::IndexModel)

object InvoiceModelSerializer : EmptyModelSerializer<InvoiceModel>("network.dto.InvoiceModel", ::InvoiceModel)

/**
 * All these objects share the same behaviour. An ItemModel input holding any key is rejected in
 * the same way as for every other model here.
 */
object ItemModelSerializer : EmptyModelSerializer<ItemModel>("network.dto.ItemModel", ::ItemModel)

object JournalModelSerializer : EmptyModelSerializer<JournalModel>("network.dto.JournalModel", ::JournalModel)

object KioskModelSerializer : EmptyModelSerializer<KioskModel>("network.dto.KioskModel", ::KioskModel)

object LabelModelSerializer : EmptyModelSerializer<LabelModel>("network.dto.LabelModel", ::LabelModel)

object LaneModelSerializer : EmptyModelSerializer<LaneModel>("network.dto.LaneModel", ::LaneModel)

object LedgerModelSerializer : EmptyModelSerializer<LedgerModel>("network.dto.LedgerModel", ::LedgerModel)

object LocationModelSerializer : EmptyModelSerializer<LocationModel>("network.dto.LocationModel", ::LocationModel)

object MessageModelSerializer : EmptyModelSerializer<MessageModel>("network.dto.MessageModel", ::MessageModel)

object MissionModelSerializer : EmptyModelSerializer<MissionModel>("network.dto.MissionModel", ::MissionModel)

object NoticeModelSerializer : EmptyModelSerializer<NoticeModel>("network.dto.NoticeModel", ::NoticeModel)

object OrderModelSerializer : EmptyModelSerializer<OrderModel>("network.dto.OrderModel", ::OrderModel)

object PagerModelSerializer : EmptyModelSerializer<PagerModel>("network.dto.PagerModel", ::PagerModel)

object PaletteModelSerializer : EmptyModelSerializer<PaletteModel>("network.dto.PaletteModel", ::PaletteModel)

object PaymentModelSerializer : EmptyModelSerializer<PaymentModel>("network.dto.PaymentModel", ::PaymentModel)

object ProfileModelSerializer : EmptyModelSerializer<ProfileModel>("network.dto.ProfileModel", ::ProfileModel)

object ProjectModelSerializer : EmptyModelSerializer<ProjectModel>("network.dto.ProjectModel", ::ProjectModel)

object QueueModelSerializer : EmptyModelSerializer<QueueModel>("network.dto.QueueModel", ::QueueModel)

object QuotaModelSerializer : EmptyModelSerializer<QuotaModel>("network.dto.QuotaModel", ::QuotaModel)

object ReminderModelSerializer : EmptyModelSerializer<ReminderModel>("network.dto.ReminderModel", ::ReminderModel)

object ReportModelSerializer : EmptyModelSerializer<ReportModel>("network.dto.ReportModel", ::ReportModel)

object ReviewModelSerializer : EmptyModelSerializer<ReviewModel>("network.dto.ReviewModel", ::ReviewModel)

object RoleModelSerializer : EmptyModelSerializer<RoleModel>("network.dto.RoleModel", ::RoleModel)

object SampleModelSerializer : EmptyModelSerializer<SampleModel>("network.dto.SampleModel", ::SampleModel)

object ScheduleModelSerializer : EmptyModelSerializer<ScheduleModel>("network.dto.ScheduleModel", ::ScheduleModel)

/**
 * Like the rest, SessionModelSerializer builds a SessionModel only from an empty structure. It
 * writes only an empty structure back.
 */
object SessionModelSerializer : EmptyModelSerializer<SessionModel>("network.dto.SessionModel", ::SessionModel)

object SettingModelSerializer : EmptyModelSerializer<SettingModel>("network.dto.SettingModel", ::SettingModel)

object ShipmentModelSerializer : EmptyModelSerializer<ShipmentModel>("network.dto.ShipmentModel", ::ShipmentModel)

object SignalModelSerializer : EmptyModelSerializer<SignalModel>("network.dto.SignalModel", ::SignalModel)

object SurveyModelSerializer : EmptyModelSerializer<SurveyModel>("network.dto.SurveyModel", ::SurveyModel)

object TicketModelSerializer : EmptyModelSerializer<TicketModel>("network.dto.TicketModel", ::TicketModel)

object TokenModelSerializer : EmptyModelSerializer<TokenModel>("network.dto.TokenModel", ::TokenModel)

object TopicModelSerializer : EmptyModelSerializer<TopicModel>("network.dto.TopicModel", ::TopicModel)

object TrackerModelSerializer : EmptyModelSerializer<TrackerModel>("network.dto.TrackerModel", ::TrackerModel)

object UploadModelSerializer : EmptyModelSerializer<UploadModel>("network.dto.UploadModel", ::UploadModel)

object VendorModelSerializer : EmptyModelSerializer<VendorModel>("network.dto.VendorModel", ::VendorModel)

object VersionModelSerializer : EmptyModelSerializer<VersionModel>("network.dto.VersionModel", ::VersionModel)

object WalletModelSerializer : EmptyModelSerializer<WalletModel>("network.dto.WalletModel", ::WalletModel)

object WebhookModelSerializer : EmptyModelSerializer<WebhookModel>("network.dto.WebhookModel", ::WebhookModel)

object WidgetModelSerializer : EmptyModelSerializer<WidgetModel>("network.dto.WidgetModel", ::WidgetModel)

object WorkspaceModelSerializer : EmptyModelSerializer<WorkspaceModel>("network.dto.WorkspaceModel", ::WorkspaceModel)

/**
 * Adding a model takes one more object in this same form. It needs a serial name string and a
 * constructor reference. If the string names another class, deserialize still returns the
 * constructor's type.
 */
object ZoneModelSerializer : EmptyModelSerializer<ZoneModel>("network.dto.ZoneModel", ::ZoneModel)
