/*
 * Immutable value made of four required strings, name, taxonomy, slug and image, with equals,
 * hashCode and toString based on those values. The constructor throws a NullPointerException
 * naming the first null field in parameter order. Because of that check, the other methods call
 * equals and hashCode on the fields without null checks.
 */
package com.quavaren.wtop.data;

final class AutoValue_Topic extends Topic {

  private final String name;

  private final String taxonomy;

  private final String slug;

  private final String image;

  AutoValue_Topic(
      String name,
      String taxonomy,
      String slug,
      String image) {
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
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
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
  public String getImage() {
    return image;
  }

  @Override
  public String toString() {
    return "Topic{"
        + "name=" + name + ", "
        + "taxonomy=" + taxonomy + ", "
        + "slug=" + slug + ", "
        + "image=" + image
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality holds against any Topic whose four getters return equal strings, so an instance of
    // another Topic subclass can compare equal to this one.
    if (o instanceof Topic) {
      Topic that = (Topic) o;
      return this.name.equals(that.getName())
          && this.taxonomy.equals(that.getTaxonomy())
          && this.slug.equals(that.getSlug())
          && this.image.equals(that.getImage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in declaration order, and each round multiplies by 1000003 and then XORs in
    // the field's hash. Overflow wraps in int arithmetic, which only changes the hash value.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.taxonomy.hashCode();
    h *= 1000003;
    h ^= this.slug.hashCode();
    h *= 1000003;
    h ^= this.image.hashCode();
    return h;
  }

}
