#!/usr/bin/env python3
"""Android steps of the Maven build, run at generate-sources (see pom.xml).

1. Unzips every AAR that maven-dependency-plugin copied to target/aar/ : classes.jar and
   libs/*.jar into target/classes (test AARs into target/test-classes), res/ into target/aar-res/
   with the rewrites Debian's aapt 1 needs.
2. Compiles src/main/res with those library resources into target/resources.ap_ and generates the
   R classes (the app's, each library's and the app's own modules') into target/generated-r,
   then compiles them into target/classes. aapt 1 has no navigation type: graphs live in res/xml
   and R gets a `navigation` class with the same ids. target/resources-farmer.ap_ and
   resources-survey.ap_ are the same with the manifest renamed to those products' packages.
3. Writes com/android/tools/test_config.properties, which Robolectric reads to find them.
4. Links every source file of src/main/java and stubs/lib that is not on
   build/excluded-sources.txt into target/src-build, the source root both compilers read.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src/main/res")
APP_ASSETS = os.path.join(BASE, "src/main/assets")
APP_PACKAGE = "com.application.pmfby"
# Packages of the farmer and survey products; any other package (the app's own) is the
# intermediary / POS product.
PRODUCT_PACKAGES = {"farmer": "in.evrivia.farmerapp.central", "survey": "com.application.pmfby.survey"}
# The app's own modules that read resources through an R of their own package.
MODULE_PACKAGES = ["com.mitador.kotlin", "com.evtetro.sdk.feedback", "com.evtetro.sdk.geofence",
                   "com.evtetro.sdk.plugins.places", "com.evtetro.sdk.direction.ui", "com.evtetro.sdk.maps"]


def log(msg):
    print("[android.py] " + msg, flush=True)


def digest(paths):
    h = hashlib.sha1()
    for p in paths:
        for root, _, files in sorted(os.walk(p)) if os.path.isdir(p) else [("", [], [p])]:
            for f in sorted(files):
                fp = os.path.join(root, f)
                if os.path.exists(fp):
                    st = os.stat(fp)
                    h.update(f"{fp}:{st.st_size}:{st.st_mtime_ns}\n".encode())
    return h.hexdigest()


def unchanged(name, key):
    stamp = os.path.join(T, "stamps", name)
    if os.path.exists(stamp) and open(stamp).read() == key:
        return True
    return False


def mark(name, key):
    os.makedirs(os.path.join(T, "stamps"), exist_ok=True)
    open(os.path.join(T, "stamps", name), "w").write(key)


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for n in z.namelist():
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                import io
                with zipfile.ZipFile(io.BytesIO(z.read(n))) as j:
                    j.extractall(dest)


# ---- aapt 1 rewrites of library resources -------------------------------------------------

def rewrite_values(text, macros):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*([0-9.]+%)\s*</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<item\s+name=\"android:lStar\"\s*>[^<]*</item>", "", text)

    def styleable(m):
        body = m.group(2)
        body = re.sub(r'<attr\b[^>]*\bname="android:[^"]+"[^>]*?/?>',
                      lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), body)
        body = re.sub(r'<attr\s+name="android:lStar"[^>]*/>', '<attr name="android_lStar" format="float"/>', body)
        seen, out = set(), []
        for line in re.split(r"(?=<attr\b)", body):
            am = re.match(r'<attr\s+name="(android:[^"]+|android_lStar)"[^>]*/>', line.strip())
            if am:
                if am.group(1) in seen:
                    line = line.replace(am.group(0), "", 1)
                seen.add(am.group(1))
            out.append(line)
        return m.group(1) + "".join(out) + m.group(3)

    text = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", styleable, text, flags=re.S)
    return replace_macros(text, macros)


def replace_macros(text, macros):
    if macros and "@macro/" in text:
        for _ in range(5):
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def prepare_library_res(src, dest):
    macros = {}
    for f in glob.glob(os.path.join(src, "values*/*.xml")):
        for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", open(f, encoding="utf-8").read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
    shutil.rmtree(dest, ignore_errors=True)
    for d in sorted(os.listdir(src)):
        vm = re.search(r"-v(\d+)", d)
        if vm and int(vm.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            sp, dp = os.path.join(src, d, f), os.path.join(dest, d, f)
            if not f.endswith(".xml"):
                shutil.copyfile(sp, dp)
                continue
            text = open(sp, encoding="utf-8").read()
            if d.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                text = replace_macros(text, macros)
                if d.startswith("layout"):
                    text = text.replace('="@id/', '="@+id/')
            open(dp, "w", encoding="utf-8").write(text)


def libraries():
    main = sorted(glob.glob(os.path.join(T, "aar/main/*.aar")))
    names = {os.path.basename(a) for a in main}
    test = [a for a in sorted(glob.glob(os.path.join(T, "aar/all/*.aar"))) if os.path.basename(a) not in names]
    return main, test


def unpack_aars(main, test):
    key = digest(main + test)
    if unchanged("aars", key):
        return
    log(f"unpacking {len(main)} AARs ({len(test)} for tests)")
    classes, test_classes = os.path.join(T, "classes"), os.path.join(T, "test-classes")
    for a in main:
        unzip_classes(a, classes)
    for a in test:
        unzip_classes(a, test_classes)
    shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
    shutil.rmtree(os.path.join(T, "aar-x"), ignore_errors=True)
    for a in main:
        name = os.path.basename(a)[:-4]
        x = os.path.join(T, "aar-x", name)
        with zipfile.ZipFile(a) as z:
            for n in z.namelist():
                if n == "AndroidManifest.xml" or n.startswith("res/") or n.startswith("assets/"):
                    z.extract(n, x)
        if os.path.isdir(os.path.join(x, "res")) and os.listdir(os.path.join(x, "res")):
            prepare_library_res(os.path.join(x, "res"), os.path.join(T, "aar-res", name, "res"))
    mark("aars", key)


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def compile_resources(main):
    inputs = [APP_RES, MANIFEST, APP_ASSETS, os.path.join(T, "aar-res"), __file__]
    key = digest(inputs)
    if unchanged("aapt", key) and os.path.exists(os.path.join(T, "resources.ap_")):
        return
    lib_res = sorted(glob.glob(os.path.join(T, "aar-res/*/res")))
    packages = []
    for a in main:
        mf = os.path.join(T, "aar-x", os.path.basename(a)[:-4], "AndroidManifest.xml")
        p = manifest_package(mf) if os.path.exists(mf) else None
        if p and p not in packages and p != APP_PACKAGE:
            packages.append(p)
    packages += [p for p in MODULE_PACKAGES if p not in packages]
    # merged assets: the app's, then each library's
    assets = os.path.join(T, "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for src in glob.glob(os.path.join(T, "aar-x/*/assets")) + [APP_ASSETS]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    gen = os.path.join(T, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-S", APP_RES]
    for r in lib_res:
        cmd += ["-S", r]
    cmd += ["-A", assets, "-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages),
            "-F", os.path.join(T, "resources.ap_")]
    log(f"aapt: {len(lib_res)} library res folders, {len(packages)} R packages")
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    # The products differ only by package name (core/DataProvider.kt): one resource apk each,
    # the manifest renamed to the product's package, the resources (and R) staying the app's.
    for product, package in PRODUCT_PACKAGES.items():
        pcmd = [c for c in cmd if c != "-m"]
        pcmd = pcmd[:pcmd.index("-J")] + pcmd[pcmd.index("-J") + 2:pcmd.index("-F")]
        pcmd += ["--rename-manifest-package", package, "-F", os.path.join(T, f"resources-{product}.ap_")]
        r = subprocess.run(pcmd, capture_output=True, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout + r.stderr)
            sys.exit(f"aapt failed for the {product} product")
    graphs = navigation_graphs()
    for rf in glob.glob(os.path.join(gen, "**/R.java"), recursive=True):
        text = open(rf, encoding="utf-8").read()
        text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
        text = re.sub(r"\n\s*\n", "\n", text)
        if graphs and "public static final class xml {" in text:
            fields = "".join(f"        public static final int {g}=xml.{g};\n" for g in graphs)
            text = text.rstrip().rstrip("}") + "    public static final class navigation {\n" + fields + "    }\n}\n"
        open(rf, "w", encoding="utf-8").write(text)
    out = os.path.join(T, "classes")
    os.makedirs(out, exist_ok=True)
    sources = glob.glob(os.path.join(gen, "**/*.java"), recursive=True)
    log(f"javac: {len(sources)} R classes")
    r = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-source", "17", "-target", "17",
                        "-d", out] + sources, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("javac of R classes failed")
    mark("aapt", key)


def navigation_graphs():
    graphs = []
    for f in sorted(glob.glob(os.path.join(APP_RES, "xml/*.xml"))):
        head = open(f, encoding="utf-8").read(2000)
        if re.search(r"<navigation[\s>]", head):
            graphs.append(os.path.basename(f)[:-4])
    return graphs


def test_config():
    d = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={T}/resources.ap_\n")
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_merged_resources={APP_RES}\n")
        f.write(f"android_merged_assets={T}/merged-assets\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


def link_sources():
    listed = set()
    lst = os.path.join(BASE, "build/excluded-sources.txt")
    if os.path.exists(lst):
        for line in open(lst, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                listed.add(line)
    out = os.path.join(T, "src-build")
    shutil.rmtree(out, ignore_errors=True)
    count = 0
    for root_name in ["src/main/java", "stubs/lib"]:
        root = os.path.join(BASE, root_name)
        for dirpath, _, files in os.walk(root):
            for f in files:
                if not (f.endswith(".kt") or f.endswith(".java")):
                    continue
                full = os.path.join(dirpath, f)
                rel = os.path.relpath(full, BASE)
                if rel in listed:
                    continue
                dest = os.path.join(out, root_name.replace("/", "_"), os.path.relpath(full, root))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(full, dest)
                count += 1
    log(f"{count} sources in the build, {len(listed)} left out")


def main():
    os.makedirs(T, exist_ok=True)
    main_aars, test_aars = libraries()
    unpack_aars(main_aars, test_aars)
    compile_resources(main_aars)
    test_config()
    link_sources()


if __name__ == "__main__":
    main()
