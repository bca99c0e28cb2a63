package tech.jalvalor.s15;

public final class R {
  private R() {}

}
