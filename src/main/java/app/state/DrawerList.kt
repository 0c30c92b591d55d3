package app.state

import network.dto.ContactId

/** The items a drawer sheet lists (app.channel.ChannelKt.sheetContent, ComposeLambda kind 1). */
class DrawerList(val items: List<ContactId>)
