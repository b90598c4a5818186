#!/usr/bin/env python3
"""Write R.java for the app and for each library package from aapt v1's symbol table (R.txt).

usage: gen_r.py APP_R_TXT PREP_DIR ANDROID_ALL_JAR OUT_DIR APP_PACKAGE [LIB_PACKAGE=LIB_R_TXT ...]

  * the app's R gets every symbol; a library's R gets the symbols its AAR's R.txt names, with the
    app's ids (what AGP does; aapt v1's --extra-packages would copy all ~10k symbols into each)
  * R.navigation: aapt v1 knows no navigation type; prep_res.py moved res/navigation/ to res/xml/
    (PREP_DIR/navigation.txt), so navigation.X = xml.X
  * framework attrs newer than API 29 that prep_res.py took out of a declare-styleable
    (PREP_DIR/styleable-attrs.txt, e.g. ColorStateListItem android:lStar) are put back into the
    styleable with their real id, read from android.R$attr in ANDROID_ALL_JAR; library code reads
    R.styleable.S_android_X and Robolectric's framework knows the attr
"""
import os, re, subprocess, sys
from collections import defaultdict

app_rtxt, prep, android_all, out_dir, app_pkg = sys.argv[1:6]
libs = [a.split('=', 1) for a in sys.argv[6:]]


def read_rtxt(path):
    """-> (ints: {(type, name): value}, arrays: {name: [ids]}, indices: {styleable: {field: i}})"""
    ints, arrays, indices = {}, {}, defaultdict(dict)
    for line in open(path):
        m = re.match(r'int\[\] styleable (\w+) \{\s*(.*?)\s*\}', line)
        if m:
            arrays[m.group(1)] = [int(x, 16) for x in m.group(2).replace(',', ' ').split()]
            continue
        m = re.match(r'int (\w+) (\w+) (\S+)', line)
        if m:
            t, n, v = m.groups()
            if t == 'styleable':
                indices['?'][n] = int(v)
            else:
                ints[(t, n)] = int(v, 16) if v.startswith('0x') else int(v)
    # give each styleable index field to its array: longest array name that prefixes it
    by_styleable = defaultdict(dict)
    names = sorted(arrays, key=len, reverse=True)
    for f, i in indices['?'].items():
        for s in names:
            if f.startswith(s + '_'):
                by_styleable[s][f] = i
                break
    return ints, arrays, by_styleable


ints, arrays, fields = read_rtxt(app_rtxt)

# R.navigation = R.xml for the graphs prep_res.py moved
nav = [l.strip() for l in open(os.path.join(prep, 'navigation.txt')) if l.strip()]
for n in nav:
    if ('xml', n) in ints:
        ints[('navigation', n)] = ints[('xml', n)]

# framework attrs newer than API 29 back into their styleables
pairs = [l.split() for l in open(os.path.join(prep, 'styleable-attrs.txt')) if l.strip()]
restored = []
if pairs:
    javap = subprocess.run(['javap', '-constants', '-classpath', android_all, 'android.R$attr'],
                           capture_output=True, text=True, check=True).stdout
    attr_ids = {m.group(1): int(m.group(2)) for m in re.finditer(r' int (\w+) = (-?\d+);', javap)}
    for s, attr in pairs:
        if s not in arrays or attr not in attr_ids:
            print(f'gen_r: cannot restore {s} android:{attr}', file=sys.stderr)
            continue
        old = arrays[s]
        new = sorted(old + [attr_ids[attr]])
        fields[s] = {f: new.index(old[i]) for f, i in fields[s].items()}
        fields[s][f'{s}_android_{attr}'] = new.index(attr_ids[attr])
        arrays[s] = new
        restored.append(f'{s}.android:{attr}')


def write_r(pkg, want=None):
    """want: None for every symbol, else (set of (type, name), set of styleable names)"""
    by_type = defaultdict(list)
    if want is None:
        for (t, n), v in ints.items():
            by_type[t].append((n, v))
    else:
        # a symbol the merged table lacks (res only in a dropped -v30+ folder, or from an older
        # version of another library) gets id 0: a getstatic must not fail with NoSuchFieldError
        # in some static initializer; using the id fails like any missing resource
        for t, n in want[0]:
            by_type[t].append((n, ints.get((t, n), 0)))
    styl = [s for s in arrays if want is None or s in want[1]]
    lines = [f'package {pkg};', '', 'public final class R {']
    for t in sorted(by_type):
        lines.append(f'    public static final class {t} {{')
        lines += [f'        public static final int {n}=0x{v:08x};' for n, v in sorted(by_type[t])]
        lines.append('    }')
    if styl:
        lines.append('    public static final class styleable {')
        for s in sorted(styl):
            lines.append(f'        public static final int[] {s} = {{ ' + ', '.join(f'0x{i:08x}' for i in arrays[s]) + ' };')
            lines += [f'        public static final int {f}={i};' for f, i in sorted(fields[s].items())]
        lines.append('    }')
    lines.append('}')
    d = os.path.join(out_dir, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')


write_r(app_pkg)
wanted = defaultdict(lambda: (set(), set()))
missing = 0
for pkg, rtxt in libs:
    lints, larrays, _ = read_rtxt(rtxt)
    for k in lints:
        wanted[pkg][0].add(k)
        missing += k not in ints
    for s in larrays:
        if s in arrays:
            wanted[pkg][1].add(s)
        else:
            missing += 1
for pkg, want in wanted.items():
    if pkg != app_pkg:
        write_r(pkg, want)
print(f'gen_r: R for {app_pkg} ({len(ints)} ids, {len(arrays)} styleables) + {len(wanted)} library packages; '
      f'{missing} library symbols not in the merged table (id 0); navigation: {len(nav)}; restored: {" ".join(restored)}')
