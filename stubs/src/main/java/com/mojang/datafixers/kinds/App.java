// Stand-in for DataFixerUpper's com.mojang.datafixers.kinds.App: plain state, no simulation.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
