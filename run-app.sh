#!/usr/bin/env bash
# Starts the app under Robolectric, its host here: the stand-in backend of stubs/server running
# (started if it is not), MyApp from the manifest, then the launcher activity. Prints the screen the
# app shows after the splash (its visible texts) and saves it as target/screenshots/start.png.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res python3 >/dev/null
fi
rm -f target/screenshots/start.png
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@" | { grep -v '^\[' || true; }
test -f target/screenshots/start.png
