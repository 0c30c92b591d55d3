// Library-name alias: Media3's extractor output (androidx.media3.extractor).
package extract

typealias ExtractorSink = androidx.media3.extractor.ExtractorOutput
