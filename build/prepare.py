#!/usr/bin/env python3
"""Build step run by Maven (generate-sources) before the compilers.

1. Unpacks every AAR that Maven resolved (target/aars.txt) and its jars into target/classes.
2. Stages each AAR's res/ with the rewrites Debian's aapt v1 needs, runs aapt over
   src/main/res and those folders: R for the app package, target/R.txt and target/resources.ap_.
3. Writes an R class for each library package (its own R.txt symbols, the app's values) and for
   each extra R package the code imports (build/r-packages.txt, the app's own symbols).
4. Stages src/main/java minus the entries of build/outside-build.txt into target/staged-src.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = sys.argv[1]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
PLATFORM = "/usr/share/android-framework-res/framework-res.apk"
PLATFORM_API = 29
CLASSES = os.path.join(T, "classes")
GEN_R = os.path.join(T, "generated-sources", "r")


def read_list(path):
    if not os.path.exists(path):
        return []
    out = []
    for line in open(path):
        line = line.split("#", 1)[0].strip()
        if line:
            out.append(line.rstrip("/"))
    return out


def aars():
    p = os.path.join(T, "aars.txt")
    if not os.path.exists(p):
        return []
    text = open(p).read().strip()
    return sorted(set(x for x in text.split(os.pathsep) if x.endswith(".aar")))


def unpack_aars(paths):
    shutil.rmtree(CLASSES, ignore_errors=True)
    os.makedirs(CLASSES)
    libs = []
    for aar in paths:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(T, "aar", name)
        if not os.path.isdir(d):
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
        jars = [os.path.join(d, "classes.jar")] + sorted(glob.glob(os.path.join(d, "libs", "*.jar")))
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if (n.endswith("/") or n == "META-INF/MANIFEST.MF" or n.startswith("META-INF/versions")
                            or n.endswith("module-info.class")):
                        continue
                    z.extract(n, CLASSES)
        libs.append((name, d))
    return libs


# --- aapt v1 rewrites of the libraries' resources -------------------------------------------
VNN = re.compile(r"-v(\d+)$")


def fix_values(text):
    text = re.sub(r"<id\s+name=", "<item type=\"id\" name=", text)
    text = re.sub(r"<item type=\"id\" name=(\"[^\"]*\")\s*/>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<dimen (name=\"[^\"]*\")([^>]*)>([^<]*%[^<]*)</dimen>",
                  r'<item type="dimen" format="fraction" \1\2>\3</item>', text)
    text = re.sub(r"\s*<attr name=\"android:lStar\"\s*/>", "", text)
    text = re.sub(r"\s*<item name=\"android:lStar\">[^<]*</item>", "", text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r"<attr\b[^>]*\bname=\"([^\"]+)\"", line)
            if a:
                if a.group(1) in seen and "/>" in line:
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith("android:"):
                    line = re.sub(r"\s+format=\"[^\"]*\"", "", line)
            out.append(line)
        return "\n".join(out)

    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    return text


def inline_macros(values_dirs):
    macros = {}
    for d in values_dirs:
        for f in glob.glob(os.path.join(d, "*.xml")):
            for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", open(f, encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2).strip()
    return macros


def stage_res(name, src, dst):
    if os.path.isdir(dst):
        return
    tmp = dst + ".tmp"
    shutil.rmtree(tmp, ignore_errors=True)
    values = [os.path.join(src, x) for x in os.listdir(src) if x.startswith("values")]
    macros = inline_macros(values)
    for folder in sorted(os.listdir(src)):
        v = VNN.search(folder)
        if v and int(v.group(1)) > PLATFORM_API:
            continue
        target_folder = folder.replace("navigation", "xml", 1) if folder.startswith("navigation") else folder
        os.makedirs(os.path.join(tmp, target_folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s = os.path.join(src, folder, f)
            t = os.path.join(tmp, target_folder, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
            for k, val in macros.items():
                text = text.replace("@macro/" + k, val)
            if folder.startswith("values"):
                text = fix_values(text)
            else:
                text = text.replace("=\"@id/", "=\"@+id/").replace("@navigation/", "@xml/")
                text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
            open(t, "w", encoding="utf-8").write(text)
    os.rename(tmp, dst)


def manifest_package(d):
    m = os.path.join(d, "AndroidManifest.xml")
    if os.path.exists(m):
        p = re.search(r"package=\"([^\"]+)\"", open(m, encoding="utf-8").read())
        if p:
            return p.group(1)
    return None


def stage_app_res(dst):
    """The app's own res/, with navigation graphs folded into xml/ for aapt v1."""
    src = os.path.join(ROOT, "src", "main", "res")
    shutil.rmtree(dst, ignore_errors=True)
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        if rel.startswith("navigation"):
            rel = rel.replace("navigation", "xml", 1)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, t = os.path.join(dirpath, f), os.path.join(dst, rel, f)
            if f.endswith(".xml"):
                open(t, "w", encoding="utf-8").write(
                    open(s, encoding="utf-8").read().replace("@navigation/", "@xml/"))
            else:
                shutil.copyfile(s, t)


def run_aapt(lib_res):
    app_res = os.path.join(T, "app-res")
    stage_app_res(app_res)
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", PLATFORM,
           "-S", app_res]
    for r in lib_res:
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", GEN_R, "--output-text-symbols", T, "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)


def parse_rtxt(path):
    """(type, name) -> (java type, value) in file order."""
    out = {}
    for line in open(path):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
        if m:
            out[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return out


def write_r(package, symbols):
    by_type = {}
    for (typ, name), (jt, val) in symbols.items():
        by_type.setdefault(typ, []).append((name, jt, val))
    lines = ["package %s;" % package, "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append("    public static final class %s {" % typ)
        for name, jt, val in by_type[typ]:
            if jt == "int[]":
                lines.append("        public static final int[] %s = %s;" % (name, val))
            else:
                lines.append("        public static final int %s = %s;" % (name, val))
        lines.append("    }")
    lines.append("}")
    d = os.path.join(GEN_R, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")


def write_library_rs(libs):
    app = parse_rtxt(os.path.join(T, "R.txt"))
    library_symbols = set()
    done = {APP_PACKAGE}
    for name, d in libs:
        rtxt = os.path.join(d, "R.txt")
        pkg = manifest_package(d)
        if not pkg or not os.path.exists(rtxt):
            continue
        own = parse_rtxt(rtxt)
        library_symbols.update(own)
        if pkg in done:
            continue
        done.add(pkg)
        write_r(pkg, {k: app.get(k, v) for k, v in own.items()})
    app_own = {k: v for k, v in app.items() if k not in library_symbols}
    for pkg in read_list(os.path.join(ROOT, "build", "r-packages.txt")):
        write_r(pkg, app_own)


def stage_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    dst = os.path.join(T, "staged-src")
    out = set(read_list(os.path.join(ROOT, "build", "outside-build.txt")))
    shutil.rmtree(dst, ignore_errors=True)
    for dirpath, dirs, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        rel = "" if rel == "." else rel
        dirs[:] = [x for x in dirs if os.path.join(rel, x) not in out]
        for f in files:
            r = os.path.join(rel, f)
            if r in out:
                continue
            os.makedirs(os.path.join(dst, rel), exist_ok=True)
            shutil.copy2(os.path.join(src, r), os.path.join(dst, r))
    stubs = os.path.join(ROOT, "stubs")
    if os.path.isdir(stubs):
        shutil.copytree(stubs, dst, dirs_exist_ok=True,
                        ignore=lambda d, names: [n for n in names if n.endswith(".md")])


def main():
    libs = unpack_aars(aars())
    lib_res = []
    for name, d in libs:
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            staged = os.path.join(T, "aar-res", name)
            stage_res(name, res, staged)
            lib_res.append(staged)
    run_aapt(lib_res)
    write_library_rs(libs)
    stage_sources()


if __name__ == "__main__":
    main()
