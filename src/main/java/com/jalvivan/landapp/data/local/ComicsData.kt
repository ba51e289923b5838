/*
 * Holds the app's built-in comic catalogue as one top-level read-only list, so every reader sees
 * the same six Comic values with no loading step or storage. Each entry gives a name, subtitle,
 * author, description, category, a cover drawable and an ordered list of page drawables. All
 * drawables are referenced through R, so a renamed or missing drawable fails the build rather than
 * at runtime. The list is created once, when the file's top-level properties are first touched,
 * and nothing here changes the entries afterwards.
 */
package com.jalvivan.landapp.data.local

import com.jalvivan.landapp.R
import com.jalvivan.landapp.domain.model.Comic

/**
 * Each entry passes its first value by position, 1 through 6 in list order, and the rest by name,
 * which Kotlin allows once the positional argument comes first. Five entries use category "Graphic
 * Novels" and the sixth uses "Comedy", so grouping by category gives groups of 5 and 1. The page
 * counts are 16, 13, 12, 10, 14 and 15. For entries 1, 2, 3 and 6 the cover drawable is also the
 * first page. For entries 4 and 5 the cover is a _0 drawable that their page lists, which start at
 * _1, do not contain.
 */
val comics = listOf(
    Comic(
        1,
        name = "Doctor Who 1989",
        subTitle = "Doctor Who Graphic Novel Voyager ",
        author = "Steve Parkhouse",
        description = "Reprints in colour the story Voyager from Doctor Who Magazine #90-94, in which the Doctor and Frobisher encounter the mad Time Lord Astrolabus, who has stolen star charts from the mysterious entity Voyager, who charged the Doctor with retrieving them.",
        category = "Graphic Novels",
        coverImageRes = R.drawable.doctor_who_1989_0,
        images = listOf(
            R.drawable.doctor_who_1989_0,
            R.drawable.doctor_who_1989_1,
            R.drawable.doctor_who_1989_2,
            R.drawable.doctor_who_1989_3_,
            R.drawable.doctor_who_1989_4_,
            R.drawable.doctor_who_1989_5_,
            R.drawable.doctor_who_1989_6_,
            R.drawable.doctor_who_1989_7_,
            R.drawable.doctor_who_1989_8_,
            R.drawable.doctor_who_1989_9_,
            R.drawable.doctor_who_1989_10_,
            R.drawable.doctor_who_1989_11_,
            R.drawable.doctor_who_1989_12_,
            R.drawable.doctor_who_1989_13_,
            R.drawable.doctor_who_1989_14_,
            R.drawable.doctor_who_1989_15,

            ),
    ),
    Comic(
        2,
        name = "Harmony 2016",
        subTitle = "The Mark of Mandragora 1993",
        description = "A one-off collection released by Virgin Publishing, reprinting several stories from Doctor Who Magazine, including the titular The Mark of Mandragora, a seventh Doctor sequel to the TV fourth Doctor story The Masque of Mandragora. All stories, originally publushed in black and white, were colourised for this release.",
        author = "Various",
        category = "Graphic Novels",
        coverImageRes = R.drawable.harmony_2016_1,
        images = listOf(R.drawable.harmony_2016_1,
           R.drawable.harmony_2016_2_,
            R.drawable.harmony_2016_3_,
            R.drawable.harmony_2016_4_,
            R.drawable.harmony_2016_5_,
            R.drawable.harmony_2016_6_,
            R.drawable.harmony_2016_7_,
            R.drawable.harmony_2016_8_,
            R.drawable.harmony_2016_9_,
            R.drawable.harmony_2016_10_,
            R.drawable.harmony_2016_11_,
            R.drawable.harmony_2016_12_,
            R.drawable.harmony_2016_13_,
        ),
        ),
    Comic(
        3,
        name = "Nickelodeon Avatar 2018",
        subTitle = "The Last Airbender - Imbalance 2018",
        description = "When Team Avatar return to Earthen Fire Industries"
        +", the factory owned by Toph''s father"
            +", they find that the once small town is now booming"
            +", yet a strange mood hangs over its residents."
            +" When Aang is asked to join a business council meeting"
            +", the reason becomes clear: a massive bender versus non-bender conflict is threatening to turn violent.",
        author = "Faith Erin Hicks",
        category = "Graphic Novels",
        coverImageRes = R.drawable.nickelodeon_avatar_2018_1,
        images = listOf(
           R.drawable.nickelodeon_avatar_2018_1,
           R.drawable.nickelodeon_avatar_2018_2_,
           R.drawable.nickelodeon_avatar_2018_3_,
           R.drawable.nickelodeon_avatar_2018_4_,
           R.drawable.nickelodeon_avatar_2018_5_,
           R.drawable.nickelodeon_avatar_2018_6_,
           R.drawable.nickelodeon_avatar_2018_7_,
           R.drawable.nickelodeon_avatar_2018_8_,
           R.drawable.nickelodeon_avatar_2018_9_,
           R.drawable.nickelodeon_avatar_2018_10_,
           R.drawable.nickelodeon_avatar_2018_11_,
           R.drawable.nickelodeon_avatar_2018_12_,
        ),
        ),
    Comic(
        4,
        name = "The Chosen One 2023",
        subTitle = "The American Jesus Trilogy 2023",
        description = "The entire American Jesus saga, collected for the first time "
        + "to celebrate the live-action adaptation from Netflix. This is the story "
        + "of two young children who discover they have a tremendous destiny, "
        + "to face one another in the desert of Megiddo when they are older. "
        + "One is the returned Jesus Christ, the other is the Antichrist and the whole world hangs in the balance",
        author = "Mark Millar",
        category = "Graphic Novels",
        coverImageRes = R.drawable.the_chosen_one_2023_0,
        images = listOf(
           R.drawable.the_chosen_one_2023_1,
           R.drawable.the_chosen_one_2023_2,
           R.drawable.the_chosen_one_2023_3,
           R.drawable.the_chosen_one_2023_4,
           R.drawable.the_chosen_one_2023_5,
           R.drawable.the_chosen_one_2023_6,
           R.drawable.the_chosen_one_2023_7,
           R.drawable.the_chosen_one_2023_8,
           R.drawable.the_chosen_one_2023_9,
           R.drawable.the_chosen_one_2023_10,
        ),
        ),
    Comic(
        5,
        name = "Thorn 1983",
        subTitle = "Tales From The Lantern 1983",
        description = "N/a",
        author = "Jeff Smith",
        category = "Graphic Novels",
        coverImageRes = R.drawable.thorn_1983_0,

        images = listOf(
            R.drawable.thorn_1983_1,
            R.drawable.thorn_1983_2,
            R.drawable.thorn_1983_3,
            R.drawable.thorn_1983_4,
            R.drawable.thorn_1983_5,
            R.drawable.thorn_1983_6,
            R.drawable.thorn_1983_7,
            R.drawable.thorn_1983_8,
            R.drawable.thorn_1983_9,
            R.drawable.thorn_1983_10,
            R.drawable.thorn_1983_11,
            R.drawable.thorn_1983_12,
            R.drawable.thorn_1983_13,
            R.drawable.thorn_1983_14,
        ),
    ),
    Comic(
        6,
        name = "Comics and Stories 1940",
        subTitle = "Comics and Stories 1940",
        description = "Walt Disney''s Comics and Stories, "
        + "also known as Walt''s Disney Comics and sometimes abbreviated WDC or WDC&S, "
        + "is a long-running anthology comic book series that stars an assortment of Disney cartoon characters, "
        + "including Donald Duck, Scrooge McDuck, Mickey Mouse, Chip ''n Dale, Li''l Bad Wolf, Scamp, Bucky Bug, Grandma Duck, Brer Rabbit, Winnie the Pooh, and others.",
        author = "Ted Osborne",
        category = "Comedy", coverImageRes = R.drawable.comics_and_stories_1940_0,
        images = listOf(
           R.drawable.comics_and_stories_1940_0,
           R.drawable.comics_and_stories_1940_1,
           R.drawable.comics_and_stories_1940_2,
           R.drawable.comics_and_stories_1940_3,
           R.drawable.comics_and_stories_1940_4,
           R.drawable.comics_and_stories_1940_5,
           R.drawable.comics_and_stories_1940_6,
           R.drawable.comics_and_stories_1940_7,
           R.drawable.comics_and_stories_1940_8,
           R.drawable.comics_and_stories_1940_9,
           R.drawable.comics_and_stories_1940_10,
           R.drawable.comics_and_stories_1940_11,
           R.drawable.comics_and_stories_1940_12,
           R.drawable.comics_and_stories_1940_13,
           R.drawable.comics_and_stories_1940_14,
        ),
        ),

)
