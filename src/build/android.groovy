// Runs in generate-sources (gmavenplus). 1) unpacks every AAR on the resolved class path,
// 2) makes Maven put each AAR's classes.jar on the compile/test class path,
// 3) runs aapt (v1) over app + AAR resources -> R.java (app + library packages) + resources.ap_,
// 4) writes com/android/tools/test_config.properties for Robolectric.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

// Rewrites AAR resources that aapt1 (Debian's aapt 10) rejects: aapt2-only syntax (<id>, <macro>, <dimen>N%</dimen>),
// forward @id references, android: attrs re-declared with a format, and -v34+ dirs needing a newer framework.
def fixForAapt1(File res) {
    if (!res.isDirectory()) return
    // framework used by aapt is API 33: drop AAR resource dirs only used on API 34+ (e.g. material values-v34)
    res.eachDir { d -> def m = d.name =~ /-v(\d+)$/; if (m && (m[0][1] as int) > 33) d.deleteDir() }
    def xmls = []; res.eachFileRecurse { if (it.name.endsWith('.xml')) xmls << it }
    def macros = [:]
    xmls.each { f -> (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() } }
    xmls.each { f ->
        def t = f.text, o = t
        t = t.replaceAll(/<id name=/, '<item type="id" name=')
        t = t.replaceAll(/<font name="([^"]+)">([^<]*)<\/font>/, '<item type="font" name="$1">$2</item>')
        t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
        if (!f.parentFile.name.startsWith('values')) t = t.replaceAll(/="@id\//, '="@+id/')   // forward @id refs
        t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')   // no re-typing android: attrs
        t = t.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
        t = t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
        for (int i = 0; i < 5 && t.contains('@macro/'); i++)
            t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] }
        if (t != o) f.text = t
    }
}

def target = new File(project.build.directory)

// Sources: src/main/java less the files named in left-out.txt, copied to target/src-main (the source root);
// stubs/main holds the stand-ins for outside SDKs that no registry serves, stubs/backend the backend replacement.
def javaRoot = new File(project.basedir, 'src/main/java')
def leftOut = new File(project.basedir, 'left-out.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def srcCopy = new File(target, 'src-main')
srcCopy.deleteDir()
javaRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = javaRoot.toPath().relativize(f.toPath()).toString()
    if (rel in leftOut) return
    // javac wants a public class in a file of its own name: X.2.java (class X, beside a file whose name
    // differs from X only in case) is copied as X.java
    def to = new File(srcCopy, rel.replaceFirst(/\.\d+\.java$/, '.java')); to.parentFile.mkdirs(); to.bytes = f.bytes
}
project.addCompileSourceRoot(new File(project.basedir, 'stubs/main').path)
project.addTestCompileSourceRoot(new File(project.basedir, 'stubs/backend').path)
def seed = new org.apache.maven.model.Resource(); seed.directory = new File(project.basedir, 'stubs/backend').path
seed.excludes = ['**/*.java', '**/*.kt']; project.addTestResource(seed)
def aarRoot = new File(target, 'aar')
def onClasspath = new DefaultArtifactHandler('aar'); onClasspath.addedToClasspath = true
def aars = [], extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    if (!dir.exists() || dir.lastModified() < a.file.lastModified()) {
        dir.deleteDir()
        new ZipFile(a.file).withCloseable { z ->
            z.entries().findAll { !it.directory }.each { e ->
                def f = new File(dir, e.name); f.parentFile.mkdirs()
                f.withOutputStream { it << z.getInputStream(e) }
            }
        }
        fixForAapt1(new File(dir, 'res'))
    }
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) { jar.parentFile.mkdirs(); new java.util.zip.ZipOutputStream(new FileOutputStream(jar)).close() }
    a.file = jar                      // compile/test class path now gets classes.jar instead of the .aar
    a.artifactHandler = onClasspath
    aars << dir
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->   // e.g. emoji2 libs/repackaged.jar
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name - '.jar'}", a.version, a.scope, 'jar', null, onClasspath)
        x.file = j; extraJars << x
    }
}
// Maven re-filters project.artifacts from the resolved set before every mojo: add the extra jars there
if (extraJars) project.resolvedArtifacts = new LinkedHashSet(project.artifacts + extraJars)

// aapt1 cannot open the android-all jar (zip64) nor read API 34+ tables (compact entries):
// repack the API-33 resources.arsc + manifest (unpacked by maven-dependency-plugin) into a small zip.
def fw = new File(target, 'framework-33.apk')
if (!fw.exists()) new java.util.zip.ZipOutputStream(new FileOutputStream(fw)).withCloseable { z ->
    ['resources.arsc', 'AndroidManifest.xml'].each { n ->
        z.putNextEntry(new java.util.zip.ZipEntry(n)); z << new File(target, "framework/$n").bytes; z.closeEntry() }
}

def base = project.basedir
def gen = new File(target, 'generated-sources/r'); gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-J', gen.path, '-M', "$base/src/main/AndroidManifest.xml",
           '-I', fw.path, '-F', apk.path,
           '--output-text-symbols', target.path, '-S', "$base/src/main/res"]
aars.each { if (new File(it, 'res').isDirectory()) cmd += ['-S', new File(it, 'res').path] }
if (new File(base, 'src/main/assets').isDirectory()) cmd += ['-A', "$base/src/main/assets"]
log.info("aapt: ${aars.size()} AARs, ${cmd.count('-S')} res dirs")
// Stock aapt1 aborts ("First type is not attr!") unless attr is type 0x01, but the app pins attr=0x04, anim=0x01.
// Run aapt on a private copy of libaapt with that one check (a b.ne) turned into a nop: Debian 12 arm64 aapt 1:10.0.0+r36-10.
// Debian 12's android-libaapt 1:10.0.0+r36-10, per architecture: file, offset of the check, its bytes, the nop.
def builds = [aarch64: ['/usr/lib/aarch64-linux-gnu/android/libaapt.so.0', 0x70484, [0xa1, 0x0f, 0x00, 0x54], [0x1f, 0x20, 0x03, 0xd5]],
              amd64  : ['/usr/lib/x86_64-linux-gnu/android/libaapt.so.0', 0x78a30, [0x0f, 0x85, 0xce, 0x02, 0x00, 0x00], [0x66, 0x0f, 0x1f, 0x44, 0x00, 0x00]]]
def lib = new File(target, 'aapt-lib/libaapt.so.0')
if (!lib.exists()) {
    def (path, at, was, nop) = builds[System.getProperty('os.arch')] ?: builds[System.getProperty('os.arch') == 'x86_64' ? 'amd64' : 'aarch64']
    byte[] b = new File(path).bytes
    if ((0..<was.size()).collect { b[at + it] & 0xff } != was) throw new RuntimeException("unknown libaapt build: $path")
    nop.eachWithIndex { v, i -> b[at + i] = (byte) v }
    lib.parentFile.mkdirs(); lib.bytes = b
}
cmd[0] = '/usr/bin/aapt'
def p = cmd.execute(["LD_LIBRARY_PATH=${lib.parent}"], null); def out = new StringBuilder(); p.consumeProcessOutput(out, out)
if (p.waitFor() != 0) throw new RuntimeException("aapt failed:\n$out\n" + cmd.join(' '))
project.addCompileSourceRoot(gen.path)

// Library R classes (androidx.appcompat.R, com.google.android.material.R, ...): the symbols listed in
// each AAR's R.txt, with the values aapt gave them in this app (target/R.txt). Like AGP does.
def values = [:]
new File(target, 'R.txt').eachLine { l -> def f = l.split(' ', 4); values[f[1] + ' ' + f[2]] = f }
def done = ['com.quavebex.dominos'] as Set
aars.each { dir ->
    def rtxt = new File(dir, 'R.txt')
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    if (!rtxt.length() || !done.add(pkg)) return
    def types = new TreeMap().withDefault { new StringBuilder() }
    rtxt.eachLine { l ->
        def f = l.split(' ', 4), v = values[f[1] + ' ' + f[2]]
        def val = v ? v[3] : (f[0] == 'int' && f[1] != 'styleable' ? '0' : f[3])   // not in this app (e.g. -v34 only): 0
        types[f[1]] << "    public static ${f[0]} ${f[2]} = ${val.replace('{', 'new int[]{')};\n"
    }
    def rjava = new File(gen, pkg.replace('.', '/') + '/R.java'); rjava.parentFile.mkdirs()
    rjava.text = "package $pkg;\n\npublic final class R {\n" +
        types.collect { t, body -> "  public static final class $t {\n$body  }\n" }.join() + "}\n"
}

def tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = "android_resource_apk=${apk.path}\nandroid_merged_manifest=$base/src/main/AndroidManifest.xml\n" +
          "android_custom_package=com.quavebex.dominos\n"
