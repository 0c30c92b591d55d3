// Plain stand-in: a made-up name of app.util.CommonUtils (its two-measure constructor).
package measure

interface Measure
