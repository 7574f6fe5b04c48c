#!/usr/bin/env python3
"""Takes the files named in a list file (one path a line) off pending.txt, under a lock;
with --add, puts them on it instead (a new file that doesn't compile yet).
usage: tools/unpend.py [--add] LIST_FILE   (paths as in pending.txt: src/main/java/...)"""
import fcntl, sys
add = sys.argv[1] == "--add"
with open(".work-pending.lock", "w") as lock:
    fcntl.flock(lock, fcntl.LOCK_EX)
    names = {l.strip() for l in open(sys.argv[-1]) if l.strip()}
    kept = [l for l in open("pending.txt") if l.strip() not in names]
    if add:
        kept = sorted(set(kept) | {n + "\n" for n in names})
    with open("pending.txt", "w") as f:
        f.writelines(kept)
    if not add:
        with open(".work/unpended.log", "a") as f:
            f.writelines(d + "\n" for d in sorted(names))
    print(len(names), "put on" if add else "taken off;", len(kept), "pending")
