// Build step: puts each AAR's classes.jar on the class path and links the app's res/ with every AAR's res/
// through Debian's aapt into R classes (app and library packages) and the resource apk that Robolectric loads.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def resDirs = []
def packages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        ant.unzip(src: a.file, dest: dir)
        // aapt 1 reads no <id name="x"/> in values; it reads the older form.
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                f.text = f.text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            }
        }
    }
    def handler = new DefaultArtifactHandler('jar')
    handler.addedToClasspath = true
    a.artifactHandler = handler
    a.file = new File(dir, 'classes.jar')
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0 && a.groupId != 'com.amplifyframework') {
        resDirs << res
        packages << new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    }
}

def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
if (!manifest.exists()) return
def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '-J', gen.path, '-M', manifest.path,
           '-S', new File(project.basedir, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(project.basedir, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
cmd += ['--auto-add-overlay', '--extra-packages', packages.join(':'),
        '-I', project.properties['framework.res'], '-F', project.properties['resource.apk']]
def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
def out = proc.inputStream.text
if (proc.waitFor() != 0) {
    throw new RuntimeException("aapt failed:\n" + out)
}
if (out) log.info(out)
