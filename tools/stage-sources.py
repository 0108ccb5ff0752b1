#!/usr/bin/env python3
"""Stages src/main/java less the files named in build-exclude.txt into one source root.

The build compiles the staged root (symbolic links to the real files), so a file that does not
compile yet stays out of the build by a line in build-exclude.txt, not by moving it.
Usage: stage-sources.py SRC_DIR EXCLUDE_LIST OUT_DIR
"""
import os, sys

src, exclude_list, out = sys.argv[1:4]
excluded = set()
for line in open(exclude_list, encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        excluded.add(line)

wanted = set()
for root, _, names in os.walk(src):
    for n in names:
        rel = os.path.relpath(os.path.join(root, n), src)
        if rel not in excluded and n.endswith((".kt", ".java")):
            wanted.add(rel)
unknown = excluded - {os.path.relpath(os.path.join(r, n), src) for r, _, ns in os.walk(src) for n in ns}
if unknown:
    sys.exit("stage-sources: excluded files that do not exist: " + ", ".join(sorted(unknown)[:10]))

for root, _, names in os.walk(out):
    for n in names:
        rel = os.path.relpath(os.path.join(root, n), out)
        if rel not in wanted:
            os.remove(os.path.join(root, n))
for rel in wanted:
    dst = os.path.join(out, rel)
    target = os.path.abspath(os.path.join(src, rel))
    if os.path.islink(dst) and os.readlink(dst) == target:
        continue
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    if os.path.lexists(dst):
        os.remove(dst)
    os.symlink(target, dst)
print(f"stage-sources: {len(wanted)} files staged, {len(excluded)} excluded")
