#!/usr/bin/env python3
"""Unpack AAR files copied by maven-dependency-plugin (copy-dependencies, includeTypes=aar).

usage: aar_unpack.py AAR_DIR CLASSES_DIR META_DIR
  * the classes of classes.jar and of libs/*.jar of every AAR -> CLASSES_DIR (merged)
  * res/, AndroidManifest.xml, R.txt of every AAR               -> META_DIR/<aar name>/
"""
import io, os, sys, zipfile

aar_dir, classes_dir, meta_dir = sys.argv[1:4]
os.makedirs(classes_dir, exist_ok=True)


def extract_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for info in jar.infolist():
            name = info.filename
            if info.is_dir() or name == 'META-INF/MANIFEST.MF' or name.startswith('META-INF/') and (
                    name.endswith('.SF') or name.endswith('.RSA') or name.endswith('.DSA')):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(info))


count = 0
for fn in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    if not fn.endswith('.aar'):
        continue
    name = fn[:-4]
    out = os.path.join(meta_dir, name)
    with zipfile.ZipFile(os.path.join(aar_dir, fn)) as aar:
        for info in aar.infolist():
            n = info.filename
            if info.is_dir():
                continue
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                extract_jar(aar.read(info), classes_dir)
            elif n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                path = os.path.join(out, n)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(aar.read(info))
    count += 1
print(f'aar_unpack: {count} AARs from {aar_dir} -> {classes_dir}')
