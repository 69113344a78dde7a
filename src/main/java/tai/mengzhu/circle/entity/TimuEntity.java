package tai.mengzhu.circle.entity;

/** One player's card of the party game. */
public class TimuEntity {
    public boolean flipped;
}
