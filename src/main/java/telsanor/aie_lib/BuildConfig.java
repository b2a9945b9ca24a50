package telsanor.aie_lib;

public final class BuildConfig {

}
