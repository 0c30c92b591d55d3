// Runs in the generate-sources phase (gmavenplus). It
//  1. puts each AAR's classes.jar (with its libs/*.jar) on the class path in place of the AAR;
//  2. copies src/main/java, less the files named in out-of-build.tsv, to target/app-src;
//  3. links src/main/res with the libraries' res/ (and the app's and libraries' assets) by Debian's aapt against its framework-res.apk
//     (API 29) into target/resources.ap_ and the app's R, writes each library's R from its own
//     R.txt, and tells Robolectric where the resources package is.
// Library resources that name framework resources newer than API 29 (android:lStar and the
// dynamic system colours of API 31+) are adjusted on the way, see libraryRes below.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager

File base = project.basedir
File target = new File(project.build.directory)
String frameworkRes = project.properties['framework.res']

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            File out = new File(dest, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> z.getInputStream(e).withCloseable { os << it } }
        }
    }
}

def run = { List<String> cmd ->
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    String out = p.inputStream.text
    if (p.waitFor() != 0) throw new IllegalStateException("${cmd[0]} failed:\n${out}")
    out
}

// 1. AARs
def jarHandler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
def libraries = []   // [package, dir] of each AAR with an R.txt
def libraryAssets = []   // each AAR's assets/ folder
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(target, "aars/${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) unzip(a.file, dir)
    if (new File(dir, 'assets').isDirectory()) libraryAssets << new File(dir, 'assets')
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    if (new File(dir, 'R.txt').length() > 0) libraries << [pkg, dir]
    // Maven takes one file an artifact, so an AAR's libs/*.jar join its classes.jar in one jar.
    def libs = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
    File jar = new File(dir, libs ? 'all-classes.jar' : 'classes.jar')
    if (libs && !jar.exists()) {
        def seen = [] as Set
        new java.util.zip.ZipOutputStream(jar.newOutputStream()).withCloseable { out ->
            ([new File(dir, 'classes.jar')] + libs).each { part ->
                new ZipFile(part).withCloseable { z ->
                    z.entries().each { e ->
                        if (e.directory || !seen.add(e.name)) return
                        out.putNextEntry(new java.util.zip.ZipEntry(e.name))
                        z.getInputStream(e).withCloseable { out << it }
                        out.closeEntry()
                    }
                }
            }
        }
    }
    a.file = jar
    a.artifactHandler = jarHandler
}

// 2. Sources
File appSrc = new File(target, 'app-src')
// -Dtry=a/b/,c/D.kt compiles the listed files and folders too, though out of the build.
def tried = (System.getProperty('try') ?: '').split(',').findAll()
def excluded = new File(base, 'out-of-build.tsv').readLines()
        .findAll { it.trim() && !it.startsWith('#') }.collect { it.split('\t')[0].trim() }
        .findAll { p -> !tried.any { p.startsWith(it) } } as Set
appSrc.deleteDir()
File javaRoot = new File(base, 'src/main/java')
javaRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = javaRoot.toPath().relativize(f.toPath()).toString()
    if (rel in excluded) return
    File out = new File(appSrc, rel)
    out.parentFile.mkdirs()
    out.bytes = f.bytes
}
project.addCompileSourceRoot(new File(base, 'stubs').path)

// 3. Resources
File resOut = new File(target, 'lib-res')
File rDir = new File(target, 'generated-sources/r')
resOut.deleteDir(); rDir.deleteDir(); rDir.mkdirs()
def known = run(['aapt', 'dump', 'resources', frameworkRes]).readLines()
        .collect { (it =~ /spec resource 0x\w+ android:(\S+):/).with { m -> m ? m[0][1] : null } }
        .findAll() as Set

// A library's res/ with newer framework names adjusted: an unknown framework colour (the dynamic
// system colours of API 31+) is read as one fixed grey, an unknown android:attr in a
// declare-styleable becomes the app attr android_<name> so that the R field keeps its name, and
// an unknown android:<attr>="..." or style item is dropped.
def libraryRes = { File res, File dest ->
    // aapt2's <macro> is not aapt's: each is put in where it is used.
    def macros = [:]
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.parentFile.name.startsWith('values'))
            (f.getText('UTF-8') =~ /<macro name="(\w+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
    }
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        String rel = res.toPath().relativize(f.toPath()).toString()
        File out = new File(dest, rel)
        out.parentFile.mkdirs()
        if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
        String text = f.getText('UTF-8').replaceAll(/@macro\/(\w+)/) { m -> macros[m[1]] }
                .replaceAll(/@android:color\/(\w+)/) { m -> ('color/' + m[1]) in known ? m[0] : '#ff888888' }
        if (rel.startsWith('values')) {
            // aapt2's <id>, a fraction in <dimen> and an attr named twice in one styleable are not aapt's.
            text = text.replaceAll(/<macro name="\w+">[^<]*<\/macro>\s*/, '')
            text = text.replaceAll(/<id name="(\w+)"\s*\/>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/<dimen name="(\w+)">([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
            text = text.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { m ->
                def seen = [] as Set
                m.replaceAll(/\s*<attr\b[^>]*?name="([\w:]+)"[^>]*?(\/>|>.*?<\/attr>)/) { a -> seen.add(a[1]) ? a[0] : '' }
            }
            text = text.replaceAll(/<attr\b[^>]*?name="android:(\w+)"[^>]*?\/>/) { m ->
                ('attr/' + m[1]) in known ? "<attr name=\"android:${m[1]}\"/>" :
                        "<attr name=\"android_${m[1]}\" format=\"float|integer|boolean|color|dimension|reference|string\"/>"
            }
            text = text.replaceAll(/(?s)<item name="android:(\w+)"[^>]*>.*?<\/item>/) { m ->
                ('attr/' + m[1]) in known ? m[0] : ''
            }
        } else {
            // aapt takes @id/x only after @+id/x in the same file
            text = text.replace('"@id/', '"@+id/')
            text = text.replaceAll(/\s+android:(\w+)="[^"]*"/) { m -> ('attr/' + m[1]) in known ? m[0] : '' }
        }
        out.setText(text, 'UTF-8')
    }
}

def aapt = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
            '-M', new File(base, 'src/main/AndroidManifest.xml').path,
            '-I', frameworkRes, '-F', new File(target, 'resources.ap_').path,
            '-J', rDir.path, '--output-text-symbols', target.path]
File appRes = new File(base, 'src/main/res')
if (appRes.isDirectory()) aapt += ['-S', appRes.path]
libraries.each { pkg, dir ->
    File res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length) {
        File dest = new File(resOut, dir.name)
        libraryRes(res, dest)
        aapt += ['-S', dest.path]
    }
}
// The app's assets with the libraries' assets (libphonenumber's metadata, for one), merged as
// Android's build merges them: the app's own file wins a clash.
File assets = new File(target, 'merged-assets')
assets.deleteDir()
(libraryAssets + [new File(base, 'src/main/assets')]).findAll { it.isDirectory() }.each { from ->
    from.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        File out = new File(assets, from.toPath().relativize(f.toPath()).toString())
        out.parentFile.mkdirs()
        out.bytes = f.bytes
    }
}
if (assets.isDirectory()) aapt += ['-A', assets.path]
run(aapt)

// Each library's R holds the fields of its own R.txt, with the ids that the app's linking gave.
def ids = [:]
new File(target, 'R.txt').eachLine { line ->
    def p = line.split(' ', 4)
    ids["${p[1]}/${p[2]}"] = p[3]
}
libraries.collect { it[0] }.unique().each { pkg ->
    File rTxt = new File(libraries.find { it[0] == pkg }[1], 'R.txt')
    def classes = [:].withDefault { [] }
    rTxt.eachLine { line ->
        def p = line.split(' ', 4)
        if (p.length < 4) return
        String value = ids["${p[1]}/${p[2]}"]
        if (value == null) value = p[0] == 'int[]' ? '{ }' : '0'
        classes[p[1]] << "    public static ${p[0]} ${p[2]} = ${value};"
    }
    File out = new File(rDir, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.text = "package ${pkg};\n\npublic final class R {\n" + classes.collect { type, fields ->
        "  public static final class ${type} {\n${fields.join('\n')}\n  }\n"
    }.join() + "}\n"
}
project.addCompileSourceRoot(rDir.path)

// Robolectric reads the resources package and the manifest from this file (binary resource mode).
File config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_resource_apk=${new File(target, 'resources.ap_').path}
android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_merged_assets=${assets.path}
android_custom_package=com.obvezo.justcall
"""
