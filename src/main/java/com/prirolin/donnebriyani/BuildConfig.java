package com.prirolin.donnebriyani;

public final class BuildConfig {}
