#!/usr/bin/env python3
"""Make AAR res/ folders digestible for Debian's aapt v1 linked against API-29 framework-res.

usage: prep_res.py FRAMEWORK_APK OUT_DIR MANIFEST NAME=RES_DIR [NAME=RES_DIR ...]
Writes OUT_DIR/NAME/res for each input, and OUT_DIR/AndroidManifest.xml (attrs newer than API 29,
such as android:enableOnBackInvokedCallback, removed; aapt v1 would reject them). Rules:
  * drop resource folders qualified -vNN with NN > 29 (aapt v1 would choke on API 30+ names)
  * <id name=".."/> -> <item type="id" name=".."/>   (aapt v1 knows only the long form)
  * <macro> (aapt2 only): removed, and every @macro/NAME in every input replaced by its body
  * <dimen name="X">30%</dimen> -> <item type="dimen" format="fraction"> (v1 has no fraction dimens)
  * "@id/X" -> "@+id/X" outside values/ (aapt v1 rejects forward references to ids)
  * <attr name="android:X" format=".."/> -> format dropped (aapt v1: "already defined")
  * any android:X attribute, <attr name="android:X"/> or <item name="android:X"> whose X is
    not an attr of framework-res (newer than API 29, e.g. lStar) is removed
    (a removed <attr name="android:X"/> of a declare-styleable is listed in
    OUT_DIR/styleable-attrs.txt: library code reads R.styleable.S_android_X, so tools/gen_r.py
    puts X back into the R classes with its real id)
  * res/navigation*/ (aapt v1 has no such type: "invalid resource directory name") -> res/xml*/,
    and @navigation/ -> @xml/; the names go to OUT_DIR/navigation.txt so that tools/gen_r.py
    can add an R.navigation class with the same ids
"""
import os, re, subprocess, sys, shutil

MAX_API = 29
fw_apk, out_dir, manifest, pairs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]

dump = subprocess.run(['aapt', 'dump', 'resources', fw_apk], capture_output=True, text=True).stdout
fw = set(re.findall(r'spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)', dump))
fw_attrs = {n.split('/', 1)[1] for n in fw if n.startswith('attr/')}

def qualifier_api(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0

inputs = []
for p in pairs:
    name, res = p.split('=', 1)
    inputs.append((name, res))

# pass 1: collect macros
macros = {}
macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
for name, res in inputs:
    for folder in sorted(os.listdir(res)) if os.path.isdir(res) else []:
        if not folder.startswith('values'):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            if f.endswith('.xml'):
                txt = open(os.path.join(res, folder, f), encoding='utf-8').read()
                for m in macro_re.finditer(txt):
                    macros[m.group(1)] = m.group(2).strip()
for _ in range(5):  # macros may use macros
    for k, v in list(macros.items()):
        macros[k] = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)

removed_attrs = {}
removed_styleable = set()  # (styleable, android attr) pairs; gen_r.py puts them back into R
def keep_fw_attr(m):
    if m.group(1) in fw_attrs:
        return m.group(0)
    removed_attrs[m.group(1)] = removed_attrs.get(m.group(1), 0) + 1
    return ''

def fix_xml(txt, is_values):
    if is_values:
        txt = macro_re.sub('', txt)
        txt = re.sub(r'<id(\s+name="[^"]+")\s*/>', r'<item type="id"\1/>', txt)
        txt = re.sub(r'<id(\s+name="[^"]+")\s*>\s*</id>', r'<item type="id"\1/>', txt)
        # aapt v1 refuses a fraction inside <dimen>
        txt = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>',
                     r'<item name="\1" type="dimen" format="fraction">\2</item>', txt)
        # format on a reference to a framework attr
        txt = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', txt)
        txt = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', txt)
        # framework attrs unknown to API 29
        def styleable(m):
            def drop(a):
                if a.group(1) in fw_attrs:
                    return a.group(0)
                removed_styleable.add((m.group(1), a.group(1)))
                return keep_fw_attr(a)
            return re.sub(r'\s*<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>', drop, m.group(0))
        txt = re.sub(r'<declare-styleable\s+name="([^"]+)"\s*>.*?</declare-styleable>', styleable, txt, flags=re.S)
        txt = re.sub(r'\s*<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>',
                     keep_fw_attr, txt)
        txt = re.sub(r'\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>',
                     keep_fw_attr, txt, flags=re.S)
        txt = re.sub(r'\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*/>',
                     keep_fw_attr, txt)
    txt = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), txt)
    txt = txt.replace('"@navigation/', '"@xml/')
    if not is_values:
        # aapt v1 wants an id defined before use; aapt2 does not. @+id defines it on the spot.
        txt = txt.replace('"@id/', '"@+id/')
    # XML attributes android:X="..." unknown to API 29 (in layouts, drawables, colors, ...)
    txt = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                 keep_fw_attr, txt)
    return txt

dropped = []
nav_names = set()
for name, res in inputs:
    dst_res = os.path.join(out_dir, name, 'res')
    shutil.rmtree(dst_res, ignore_errors=True)
    if not os.path.isdir(res):
        continue
    for folder in sorted(os.listdir(res)):
        src = os.path.join(res, folder)
        if not os.path.isdir(src):
            continue
        if qualifier_api(folder) > MAX_API:
            dropped.append(f'{name}/res/{folder}')
            continue
        dst_folder = folder
        if folder == 'navigation' or folder.startswith('navigation-'):
            dst_folder = 'xml' + folder[len('navigation'):]
            nav_names.update(os.path.splitext(f)[0] for f in os.listdir(src))
        dst = os.path.join(dst_res, dst_folder)
        os.makedirs(dst, exist_ok=True)
        for f in os.listdir(src):
            s, d = os.path.join(src, f), os.path.join(dst, f)
            if f.endswith('.xml'):
                txt = open(s, encoding='utf-8').read()
                open(d, 'w', encoding='utf-8').write(fix_xml(txt, folder.startswith('values')))
            else:
                shutil.copyfile(s, d)
os.makedirs(out_dir, exist_ok=True)
with open(os.path.join(out_dir, 'AndroidManifest.xml'), 'w', encoding='utf-8') as f:
    f.write(fix_xml(open(manifest, encoding='utf-8').read(), False))
with open(os.path.join(out_dir, 'styleable-attrs.txt'), 'w') as f:
    f.write(''.join(f'{s} {a}\n' for s, a in sorted(removed_styleable)))
with open(os.path.join(out_dir, 'navigation.txt'), 'w') as f:
    f.write(''.join(n + '\n' for n in sorted(nav_names)))
print(f'prep_res: {len(inputs)} res dirs, {len(macros)} macros inlined, dropped folders: {" ".join(dropped)}; '
      f'removed API>29 android attrs: {" ".join(f"{k}x{v}" for k, v in sorted(removed_attrs.items()))}')
