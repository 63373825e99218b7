/*
 * Immutable value holding a list of Slug and a list of PostMeta, with equals, hashCode and
 * toString based on those values. The constructor rejects null for either list, which lets the
 * other methods use both fields without checks.
 */
package com.quavaren.wtop.data;

import java.util.List;

final class AutoValue_SubscribedTopicList extends SubscribedTopicList {

  private final List<Slug> slugs;

  private final List<PostMeta> articles;

  AutoValue_SubscribedTopicList(
      List<Slug> slugs,
      List<PostMeta> articles) {
    // The checks run in parameter order, so when both lists are null the exception names slugs.
    if (slugs == null) {
      throw new NullPointerException("Null slugs");
    }
    this.slugs = slugs;
    if (articles == null) {
      throw new NullPointerException("Null articles");
    }
    this.articles = articles;
  }

  @Override
  public List<Slug> getSlugs() {
    return slugs;
  }

  @Override
  public List<PostMeta> getArticles() {
    return articles;
  }

  @Override
  public String toString() {
    return "SubscribedTopicList{"
        + "slugs=" + slugs + ", "
        + "articles=" + articles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SubscribedTopicList whose getters return equal lists compares equal, not only instances
    // of this class.
    if (o instanceof SubscribedTopicList) {
      SubscribedTopicList that = (SubscribedTopicList) o;
      return this.slugs.equals(that.getSlugs())
          && this.articles.equals(that.getArticles());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is mixed in by multiplying by 1000003 and then XORing. With two empty
    // lists, each hashing to 1, the first round gives 1000003 ^ 1 = 1000002 before the next
    // multiply, which wraps within int.
    int h = 1;
    h *= 1000003;
    h ^= this.slugs.hashCode();
    h *= 1000003;
    h ^= this.articles.hashCode();
    return h;
  }

}
