#!/usr/bin/env python3
"""Flatten the dependency closure of AndroidX/Material artifacts the way Gradle would (roughly):
newest version wins per group:artifact, pins (second file) override. Reads POMs only, which
`mvn dependency:get` puts in ~/.m2. Prints G:A:V<TAB>packaging, or with --pom-xml the <dependency>
block for pom.xml (type aar where the POM says packaging aar, every transitive excluded).
usage: aar_closure.py aar-roots.txt aar-pins.txt [--pom-xml]"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(gav):
    g, a, v = gav
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return os.path.exists(p)

def vkey(v):
    parts = re.split(r'[.-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ''))
        else: out.append((0, 0, p))  # alpha/beta/rc sort lower than release numbers
    return out

def parse(gav):
    g, a, v = gav
    t = ET.parse(pom_path(g, a, v)).getroot()
    def txt(e, tag):
        x = e.find(NS + tag)
        return x.text.strip() if x is not None and x.text else None
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
    pe = t.find(NS + 'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def sub(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = txt(t, 'packaging') or 'jar'
    deps = []
    ds = t.find(NS + 'dependencies')
    if ds is not None:
        for d in ds:
            scope = txt(d, 'scope') or 'compile'
            if scope not in ('compile', 'runtime'): continue
            if (txt(d, 'optional') or 'false') == 'true': continue
            dv = sub(txt(d, 'version'))
            if dv is None: continue
            dv = dv.strip('[]()').split(',')[0]
            deps.append((sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), dv))
    return packaging, deps

# empty since Kotlin 1.8, or redirect-only POMs
DROP = {('org.jetbrains.kotlin', 'kotlin-stdlib-jdk7'), ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk8'),
        ('org.jetbrains.kotlin', 'kotlin-stdlib-common')}
VERSION_PROPS = {('org.jetbrains.kotlin', 'kotlin-stdlib'): '${kotlin.version}'}

def main(roots, pins):
    best = {}   # (g,a) -> v
    for r in roots:
        g, a, v = r.split(':'); best[(g, a)] = v
    for p in pins:
        g, a, v = p.split(':'); best[(g, a)] = v
    pinned = {tuple(p.split(':')[:2]) for p in pins}
    done = {}
    while True:
        todo = [(g, a, v) for (g, a), v in best.items() if (g, a, v) not in done]
        if not todo: break
        with ThreadPoolExecutor(8) as ex:
            oks = list(ex.map(fetch, todo))
        for gav, ok in zip(todo, oks):
            if not ok:
                done[gav] = ('MISSING', []); continue
            done[gav] = parse(gav)
            for (dg, da, dv) in done[gav][1]:
                k = (dg, da)
                if k in pinned: continue
                if k not in best or vkey(dv) > vkey(best[k]):
                    best[k] = dv
    rows = []
    for (g, a), v in sorted(best.items()):
        pk = done[(g, a, v)][0]
        if pk == 'MISSING':
            print(f'aar_closure: no POM for {g}:{a}:{v} on Maven Central: pin another version', file=sys.stderr)
        if pk == 'pom' or (g, a) in DROP:
            continue
        rows.append((g, a, v, pk))
    if '--pom-xml' in sys.argv:
        for g, a, v, pk in rows:
            v = VERSION_PROPS.get((g, a), v)
            t = '<type>aar</type>' if pk == 'aar' else ''
            print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
                  '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    else:
        for g, a, v, pk in rows:
            print(f"{g}:{a}:{v}\t{pk}")

if __name__ == '__main__':
    args = [a for a in sys.argv[1:] if not a.startswith('--')]
    roots = [l.strip() for l in open(args[0]) if l.strip() and not l.startswith('#')]
    pins = [l.strip() for l in open(args[1]) if l.strip() and not l.startswith('#')] if len(args) > 1 else []
    main(roots, pins)
