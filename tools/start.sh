#!/usr/bin/env bash
# The start command (README, "Starting the program"): runs the program from its launcher under
# Robolectric, with a stand-in Roku TV, inside a network namespace that holds only loopback.
# Prints each screen it reaches; the screenshots are in target/screens/. Needs root for `ip netns`
# and a build whose dependencies are resolved (`mvn -B test -DskipTests` once, with the network).
set -euo pipefail
cd "$(dirname "$0")/.."
NS=roku-start-$$
trap 'ip netns del "$NS" 2>/dev/null || true' EXIT
ip netns add "$NS"
ip netns exec "$NS" ip link set lo up
ip netns exec "$NS" ip link set lo multicast on
ip netns exec "$NS" ip route replace 224.0.0.0/4 dev lo
ip netns exec "$NS" mvn -o -B -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false | grep -E '^(SCREEN|\[TV)'
