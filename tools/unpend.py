#!/usr/bin/env python3
"""Takes the files named in a list file (one path a line) off pending.txt, under a lock.
usage: tools/unpend.py LIST_FILE   (paths as in pending.txt: src/main/java/...)"""
import fcntl, sys
with open(".work-pending.lock", "w") as lock:
    fcntl.flock(lock, fcntl.LOCK_EX)
    drop = {l.strip() for l in open(sys.argv[1]) if l.strip()}
    kept = [l for l in open("pending.txt") if l.strip() not in drop]
    with open("pending.txt", "w") as f:
        f.writelines(kept)
    with open(".work/unpended.log", "a") as f:
        f.writelines(d + "\n" for d in sorted(drop))
    print(len(drop), "taken off;", len(kept), "pending")
