/*
 * Immutable value made of three required strings, name, taxonomy and slug, with equals, hashCode
 * and toString computed from them. Null is rejected at construction in parameter order, so the
 * later methods use the fields directly.
 */
package com.quavaren.wtop.data;

final class AutoValue_TopicGroup extends TopicGroup {

  private final String name;

  private final String taxonomy;

  private final String slug;

  AutoValue_TopicGroup(
      String name,
      String taxonomy,
      String slug) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (taxonomy == null) {
      throw new NullPointerException("Null taxonomy");
    }
    this.taxonomy = taxonomy;
    if (slug == null) {
      throw new NullPointerException("Null slug");
    }
    this.slug = slug;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getTaxonomy() {
    return taxonomy;
  }

  @Override
  public String getSlug() {
    return slug;
  }

  @Override
  public String toString() {
    return "TopicGroup{"
        + "name=" + name + ", "
        + "taxonomy=" + taxonomy + ", "
        + "slug=" + slug
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TopicGroup whose getters return equal values matches, not only instances of this class.
    if (o instanceof TopicGroup) {
      TopicGroup that = (TopicGroup) o;
      return this.name.equals(that.getName())
          && this.taxonomy.equals(that.getTaxonomy())
          && this.slug.equals(that.getSlug());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The steps below compute ((((1 * 1000003) ^ name) * 1000003 ^ taxonomy) * 1000003) ^ slug,
    // using each field's hash, in int arithmetic that wraps on overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.taxonomy.hashCode();
    h *= 1000003;
    h ^= this.slug.hashCode();
    return h;
  }

}
