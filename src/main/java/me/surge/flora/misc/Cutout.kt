package me.surge.flora.misc

// Some blocks aren't cutout, so we do this
interface Cutout
