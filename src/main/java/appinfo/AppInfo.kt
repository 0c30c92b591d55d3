package appinfo

/**
 * One instance per application, made by the graph and handed to the analytics tracker, the HTTP
 * client set-up and the view models; none of them reads a member of it.
 */
class AppInfo
