#!/usr/bin/env python3
"""Rewrites, in place and idempotently, the AAR res that Debian's aapt (v1, API 29 framework) rejects.

usage: fix_aar_res.py FRAMEWORK_APK RES_DIR...
  <macro> tags are inlined and removed; <id name=x/> becomes <item type="id">; percent dimens become
  fractions; forward @id refs in layouts become @+id; android: attrs in styleables lose their format
  and are de-duplicated; android: attrs the framework lacks become local attrs named android_X (so the
  R.styleable fields keep their names) and style items that set them are dropped; -vNN folders above
  the framework's API are dropped.
"""
import os, re, shutil, subprocess, sys

MAX_API = 29
apk, res_dirs = sys.argv[1], sys.argv[2:]
dump = subprocess.run(["aapt", "d", "resources", apk], capture_output=True, text=True).stdout
known = set(re.findall(r"android:attr/(\w+)", dump))


def drop_new_folders(res):
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(res, d))


def fix_values(text, macros):
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    text = re.sub(r"\s*<macro [^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<id name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<id name=(\"[^\"]+\")>\s*</id>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<dimen name=(\"[^\"]+\")>([-\d.]+%)</dimen>",
                  r'<item type="dimen" format="fraction" name=\1>\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:\w+)" format="[^"]*"', r'<attr name="\1"', text)

    def local(m):
        if m.group(1) in known:
            return m.group(0)
        renamed.add(m.group(1))
        return '<attr name="android_%s"' % m.group(1)
    text = re.sub(r'<attr name="android:(\w+)"', local, text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else "", text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def fix_layout(text):
    return re.sub(r'"@id/(\w+)"', r'"@+id/\1"', text)


for res in res_dirs:
    if not os.path.isdir(res):
        continue
    drop_new_folders(res)
    renamed = set()
    macros = {}
    for d in os.listdir(res):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(res, d)):
                with open(os.path.join(res, d, f), encoding="utf-8") as fh:
                    for m in re.finditer(r'<macro name="(\w+)">(.*?)</macro>', fh.read(), re.S):
                        macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            if not f.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            new = fix_values(text, macros) if d.startswith("values") else text
            for name, value in macros.items():
                new = new.replace("@macro/" + name, value)
            if d.startswith("layout"):
                new = fix_layout(new)
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)
    if renamed:
        with open(os.path.join(res, "values", "android_attrs_fix.xml"), "w", encoding="utf-8") as fh:
            fh.write("<resources>\n" + "".join(
                '  <attr name="android_%s" format="reference|string|integer|float|boolean|color|dimension" />\n' % a
                for a in sorted(renamed)) + "</resources>\n")
