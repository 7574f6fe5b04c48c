#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): prepares what an Android build would.

usage: android_prep.py BUILD_DIR AAPT_INCLUDE APP_PACKAGE

1. Copies src/main/java and the stand-ins in stubs/src/main/java into BUILD_DIR/src-build, leaving out the files named in
   pending.txt (the files that don't compile yet); PENDING_TRY (a file of paths,
   one a line) takes some of them in anyway, for trying a change.
2. Unzips each AAR's classes into BUILD_DIR/classes (test AARs into test-classes),
   keeping every META-INF/*.kotlin_module under its own name.
3. Rewrites the AAR res that Debian's aapt can't read (fix_aar_res.py), then
   makes R for the app and every library package with aapt, and the resource apk.
4. Writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

build, include, package = sys.argv[1], sys.argv[2], sys.argv[3]
root = os.getcwd()
src = os.path.join(root, "src/main/java")
out_src = os.path.join(build, "src-build")
classes = os.path.join(build, "classes")
test_classes = os.path.join(build, "test-classes")
aars = os.path.join(build, "aars")
r_dir = os.path.join(build, "generated-sources/r")
extra_packages = ["app", "res"]


def read_list(path):
    if not path or not os.path.exists(path):
        return set()
    with open(path) as f:
        return {l.strip() for l in f if l.strip() and not l.startswith("#")}


def copy_sources():
    pending = read_list(os.path.join(root, "pending.txt")) - read_list(os.environ.get("PENDING_TRY"))
    wanted = {}
    for base in (src, os.path.join(root, "stubs/src/main/java")):
        for d, _, files in os.walk(base):
            for name in files:
                path = os.path.join(d, name)
                rel = os.path.relpath(path, root)
                if rel not in pending and name.endswith((".java", ".kt")):
                    wanted[os.path.relpath(path, base)] = path
    for d, _, files in os.walk(out_src):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), out_src)
            if rel not in wanted:
                os.remove(os.path.join(d, name))
    for rel, path in wanted.items():
        dest = os.path.join(out_src, rel)
        if os.path.exists(dest) and os.path.getmtime(dest) == os.path.getmtime(path) \
                and os.path.getsize(dest) == os.path.getsize(path):
            continue
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(path, dest)


def unzip_classes(jar, dest, tag):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.is_dir():
                continue
            name = info.filename
            if name.startswith("META-INF/"):
                if not name.endswith(".kotlin_module"):
                    continue
                name = "META-INF/" + tag + "-" + os.path.basename(name)
            target = os.path.join(dest, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with z.open(info) as fi, open(target, "wb") as fo:
                shutil.copyfileobj(fi, fo)


def unpack(kind, dest):
    files = os.path.join(aars, kind + "-files")
    res_dirs = []
    for name in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        tag = name[:-4]
        where = os.path.join(aars, kind, tag)
        stamp = os.path.join(where, ".done-" + os.path.basename(dest))
        if not os.path.exists(stamp):
            shutil.rmtree(where, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(files, name)) as z:
                z.extractall(where)
            libs = os.path.join(where, "libs")
            jars = ["classes.jar"] + (["libs/" + j for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
                                      if os.path.isdir(libs) else [])
            for jar in jars:
                if os.path.exists(os.path.join(where, jar)):
                    unzip_classes(os.path.join(where, jar), dest, tag + "-" + os.path.basename(jar)[:-4])
            open(stamp, "w").close()
        res_dirs.append(where)
    return res_dirs


def manifest_package(path):
    with open(path, encoding="utf-8") as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def make_r(libs):
    subprocess.run([sys.executable, os.path.join(root, "tools/fix_aar_res.py"), include]
                   + [os.path.join(l, "res") for l in libs], check=True)
    packages, res_args = [], []
    for lib in libs:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_args += ["-S", res]
            pkg = manifest_package(os.path.join(lib, "AndroidManifest.xml"))
            if pkg and pkg not in packages:
                packages.append(pkg)
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    # Raw JSON (the Lottie animations) is stored uncompressed: Robolectric hands out the stored
    # bytes of a raw resource as they are in the resource apk.
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-0", "json",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(root, "src/main/res")] + res_args + [
           "-I", include, "-J", r_dir, "-F", os.path.join(build, "resources.ap_"),
           "--extra-packages", ":".join(extra_packages + packages)]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)


def test_config():
    path = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(root, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(root, "src/main/assets"))
        f.write("android_resource_apk=%s\n" % os.path.join(build, "resources.ap_"))
        f.write("android_custom_package=%s\n" % package)


copy_sources()
libs = unpack("main", classes)
unpack("test", test_classes)
make_r(libs)
test_config()
